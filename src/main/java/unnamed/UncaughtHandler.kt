/*
 * The default uncaught-exception handler AppLogger.init installs: the crash is written to the app
 * log (so it survives in calnolio.log), then handed to the previous handler, which ends the process.
 */
package unnamed

class UncaughtHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        runCatching { AppLogger.write(LogLevel.Error, "Crash", "Uncaught exception in ${thread.name}", error) }
        previous?.uncaughtException(thread, error)
    }
}
