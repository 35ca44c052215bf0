/*
 * A small callback of two kinds. Kind 13: where the log repository reports its own failures
 * (a log file it cannot read or write), which must not go through the logger itself: they go to
 * logcat only. Kind 0: a sink that ignores what it is given (a dropdown's dismiss callback on the
 * About page).
 */
package unnamed

import android.util.Log

class ErrorSink(private val kind: Int) : (Any?) -> Unit {
    fun report(error: Throwable) {
        if (kind == 0) return
        runCatching { Log.w("LogRepository", "Log storage failure", error) }
    }

    override fun invoke(value: Any?) {
        if (value is Throwable) report(value)
    }
}
