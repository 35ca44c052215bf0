/*
 * Reverses root-mode traffic redirection: interception stops, tether rules are removed and checked
 * with one retry, then tproxy rules are torn down and their exit code logged. A separate step
 * starts the core.
 */
package unnamed

import com.calnolio.android.service.CalnolioRootService

class RootTetherTeardown(
    private val service: CalnolioRootService,
) {
    suspend fun teardown() {
        // Interception is stopped before any rule is removed.
        service.proxyManager.stopInterception()
        AppLogger.write(LogLevel.Info, "RootTetherHijacker", "Tearing down tether rules", null)
        TetherRules.teardown()
        // Only the residual list from inspect decides the outcome; an empty list counts as
        // verified.
        val residual = TetherRules.inspect().residual
        if (residual.isEmpty()) {
            AppLogger.write(LogLevel.Info, "RootTetherHijacker", "teardown verified clean", null)
        } else {
            AppLogger.write(LogLevel.Warning, "RootTetherHijacker", "teardown residual after first pass (${residual.size}): $residual, retrying", null)
            // Rules survived the first pass: tear down once more and re-check
            TetherRules.teardown()
            // A second non-empty residual is only logged, never thrown, and the tproxy step runs
            // either way.
            val retryResidual = TetherRules.inspect().residual
            if (retryResidual.isEmpty()) {
                AppLogger.write(LogLevel.Info, "RootTetherHijacker", "teardown verified clean after retry", null)
            } else {
                AppLogger.write(
                    LogLevel.Warning,
                    "RootTetherHijacker",
                    "teardown residual after retry (${retryResidual.size}): $retryResidual — manual intervention may be needed",
                    null,
                )
            }
        }
        AppLogger.write(LogLevel.Info, "RootTproxyApplier", "teardown", null)
        // Waits on the tproxy teardown with a limit of 15 and logs the returned code, which does
        // not change control flow.
        AppLogger.write(LogLevel.Info, "RootTproxyApplier", "teardown finished code=" + TproxyRules.teardown(true, true), null)
    }

    suspend fun startServiceStep() {
        service.coreManager.start()
    }
}
