/*
 * The two log sources the log page switches between: the app's own log (Application, file
 * calnolio.log) and the core's (Core, file core.log, where the core process writes its output).
 * LogSource / LogCategory at the callers.
 */
package unnamed

enum class LogCategory {
    Application,
    Core,
}
