/*
 * Starts the proxy core through the root service while interruption recovery and a bypass check
 * run at the same time. readyDeferred reloads after an interruption, and checkDeferred passes it
 * to bypassCheckWhenReady, which waits on it. If the start request succeeds in Tun mode, tethering
 * rules are synced from preferences before the check result is awaited. The result pair is
 * (started, check result), and it is (false, false) when the start fails.
 */
package unnamed

import com.calnolio.android.service.CalnolioRootService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import java.io.File

suspend fun CoroutineScope.runTetherStart(
    kernelService: CalnolioRootService,
    sessionId: String,
    configFile: File,
    profileName: String,
    profileUrl: String,
    profile: Subscription?,
    subscriptionTag: String,
    tunMode: RootSubmode,
    prefs: PreferenceStore,
    hwStart: Boolean,
    trafficCheckRetries: Int,
): Pair<Boolean, Boolean> {
    val readyDeferred = async {
        TetherInterruption.reloadIfInterrupted()
    }
    // Runs alongside the start request and waits on readyDeferred itself.
    val checkDeferred = async {
        bypassCheckWhenReady(readyDeferred, tunMode, kernelService, prefs, trafficCheckRetries)
    }
    val started = kernelService.coreManager.requestStart(
        viaRoot = true,
        sessionId = sessionId,
        profileName = profileName,
        profileUrl = profileUrl,
        configFile = configFile.absolutePath,
        subscriptionTag = subscriptionTag,
        encryptedController = null,
        secret = profile?.ageSecretKey.orEmpty(),
    )
    if (started) {
        if (tunMode == RootSubmode.Tun) {
            // The tether device and interface list come from preferences, with "bypass" and
            // "wlan1,wlan2" as defaults. hwStart decides whether tethering is enabled.
            val tetherDevice = DeviceTethering.fromId(prefs.getString("root_tether_mode", "bypass"))
            RulesApplier.syncTether(
                device = tetherDevice,
                ifaces = RulesApplier.ifaces(
                    prefs.getString("root_tether_ifaces", "wlan1,wlan2")
                ),
                enabled = hwStart,
            )
        }
        // The check is awaited only after a successful start, so its result becomes the second
        // value.
        return true to checkDeferred.await()
    } else {
        // The core did not start, so both helper tasks are cancelled before returning.
        checkDeferred.cancelAndJoin()
        readyDeferred.cancelAndJoin()
    }
    return false to false
}
