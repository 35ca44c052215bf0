/*
 * Shows a toast from any thread, with the application's context (AppEnvironment from the
 * container, for code that has none at hand, such as services and repositories); the toast is
 * posted to the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import org.koin.core.context.GlobalContext

object ToastHelper {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(messageRes: Int) {
        show(appContext().getString(messageRes), false)
    }

    @JvmStatic
    fun show(message: String, long: Boolean) {
        val app = appContext()
        mainHandler.post {
            Toast.makeText(app, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }

    private fun appContext() = GlobalContext.get().get<AppEnvironment>().context
}
