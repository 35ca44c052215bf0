/*
 * The tether bypass check of TetherStartTask: once the interruption recovery (ready) is done, it
 * checks that tethered devices are treated as root_tether_mode asks — tether rules present when
 * they are hijacked in TUN submode, absent otherwise (bypass, or TPROXY submode where the TPROXY
 * hooks carry them). The rules are applied only after the core started, so the check retries up
 * to retries more times, one second apart.
 */
package unnamed

import com.calnolio.android.service.CalnolioRootService
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun bypassCheckWhenReady(
    ready: Deferred<Boolean>,
    tunMode: RootSubmode,
    service: CalnolioRootService,
    prefs: PreferenceStore,
    retries: Int,
): Boolean {
    if (!ready.await()) {
        AppLogger.write(LogLevel.Warning, "RootTetherHijacker", "tether rules of an interrupted session remain", null)
    }
    val hijack = tunMode == RootSubmode.Tun &&
        DeviceTethering.fromId(prefs.getString("root_tether_mode", "bypass")) != DeviceTethering.Bypass
    var attempt = 0
    while (true) {
        val present = withContext(Dispatchers.IO) { TetherRules.inspect().residual.isNotEmpty() }
        if (present == hijack) return true
        if (attempt >= retries || service.proxyMode != tunMode) return false
        attempt++
        delay(1000L)
    }
}
