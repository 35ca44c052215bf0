/*
 * The application object. onCreate keeps the instance for code that has no Context at hand, inits
 * AppLogger (its log files under filesDir, the level, the crash handler), starts Koin with the one
 * module below and extracts the geodata assets on a background thread (SwitchedTask kind 22; code
 * that needs the files waits on AppPaths.latch).
 *
 * The module defines every type the code resolves from the container (MainActivity's lookups, the
 * receivers, ServiceLocatorTask's lazy lookups, StartupWork's get<PreferenceStore>(), the services'
 * GlobalContext lookups), plus the repositories those are built from. Each is a singleton: the
 * screens, services and receivers of the one process share one controller, one profile store and
 * one set of view models, which also keeps the view models' state across an activity recreate().
 */
package com.calnolio.android

import android.app.Application
import android.content.pm.ApplicationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AppLogger
import unnamed.AutoDelayScheduler
import unnamed.BackupManager
import unnamed.OverrideRepository
import unnamed.PreferenceStore
import unnamed.ProfileApi
import unnamed.ProfileManager
import unnamed.ProfileUpdateTask
import unnamed.ProxyServiceController
import unnamed.ProxySettingsModel
import unnamed.ProxyViewModel
import unnamed.ProxyViewModel2
import unnamed.ProxySettingsViewModel
import unnamed.SwitchedTask
import unnamed.PackageUidSource
import unnamed.ProfileWriter
import unnamed.AppEnvironment
import unnamed.CoreClient
import unnamed.MihomoConnectionManager
import unnamed.ProxyStatusMonitor
import unnamed.DnsSettingsArgs
import unnamed.DnsQueryViewModel
import unnamed.ProfileStore
import unnamed.ProfileUpdateScheduler
import unnamed.ProfileUpdater
import unnamed.ProxyResolver
import unnamed.RemoteSync
import unnamed.SettingsStore
import unnamed.SyncTracker
import unnamed.TargetRegistry
import unnamed.DynamicNotifier
import unnamed.LogSnapshot
import unnamed.ServiceEnvironment
import android.app.NotificationManager
import com.calnolio.android.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.koin.core.context.GlobalContext
import unnamed.AlarmHandle
import unnamed.OverrideStore
import unnamed.PatchResolver
import unnamed.ProfileStorage
import unnamed.ContextHolder
import unnamed.ImportViewModel
import unnamed.ConnectionRepository
import unnamed.SubscriptionRepository
import unnamed.LogsViewModel
import unnamed.UpdateChecker
import unnamed.UpdateController
import unnamed.RuleManager
import unnamed.ChainManager
import unnamed.OverrideViewModel
import unnamed.Operation
import unnamed.ProxyStatusSource
import unnamed.SubscriptionViewModel
import unnamed.ProvidersViewModel
import unnamed.BackupTransferHost

class CalnolioApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Debug builds log everything; release builds start at Info, unless the settings chose a level.
        val debuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val savedLevel = getSharedPreferences("calnolio_prefs", MODE_PRIVATE).getString("app_log_level", null)
        AppLogger.init(this, savedLevel ?: if (debuggable) "debug" else "info")
        startKoin {
            modules(appModule(this@CalnolioApplication))
        }
        // Copies the geodata files out of the package when they are missing or older than the
        // install; AppPaths.latch is counted down when it is done, also on failure.
        Thread({ SwitchedTask(22, this).invoke() }, "geodata-extract").start()
        startTrafficNotification()
    }

    /**
     * While a core runs and "dynamic_notification" is on, its traffic stream refreshes the
     * traffic notification (DynamicNotifier kind 3); the totals are summed from the rates.
     */
    private fun startTrafficNotification() {
        val koin = GlobalContext.get()
        val registry = koin.get<TargetRegistry>()
        val prefs = koin.get<PreferenceStore>()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        koin.get<CoroutineScope>().launch {
            registry.activeTarget.collectLatest { target ->
                if (target == null || prefs.getString("dynamic_notification", "false") != "true") return@collectLatest
                var upTotal = 0L
                var downTotal = 0L
                target.traffic().map { frame ->
                    val up = frame["up"]?.jsonPrimitive?.longOrNull ?: 0L
                    val down = frame["down"]?.jsonPrimitive?.longOrNull ?: 0L
                    upTotal += up
                    downTotal += down
                    LogSnapshot(upTotal, downTotal, up, down)
                }.collect(DynamicNotifier(ServiceEnvironment(this@CalnolioApplication, registry), target, this, manager, getString(R.string.app_name)))
            }
        }
    }

    companion object {
        /** The running application, set first thing in onCreate. */
        lateinit var instance: CalnolioApplication
    }
}

/**
 * Every definition the code resolves through Koin. get() takes each constructor argument from
 * another definition here, by type.
 */
internal fun appModule(app: CalnolioApplication): Module = module {
    // One scope for the app-wide background work of the repositories and the delayed-start
    // scheduler; SupervisorJob keeps one failed task from cancelling the others.
    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    // Stores and repositories
    single { PreferenceStore(app) }
    single { ProfileStore(app) }
    single { SettingsStore(app) }
    single { SyncTracker(app) }
    single { RemoteSync(app) }
    single { ProxyResolver(get()) }
    single { ProfileUpdater(get(), get(), get()) }
    single { ProfileUpdateScheduler(app, get(), get()) }
    single { PackageUidSource(app) }
    single { AppEnvironment(app) }
    single { ContextHolder(app) }
    single { OverrideStore(app) }
    single { ProfileStorage(app) }
    single { PatchResolver(get()) }
    single { ProfileWriter(get(), get(), get()) }
    single { RuleManager(get(), get()) }
    single { ChainManager(get(), get(), get()) }
    single { ProfileManager(get(), get(), get(), get(), get()) } bind ProfileApi::class
    single { OverrideRepository(get(), get(), get(), get(), get(), get(), get()) }
    single { BackupManager(app, get(), get(), get(), get(), get(), get(), get()) }

    // Core connection (the external controller) and its REST/WebSocket client
    single { MihomoConnectionManager() }
    single { CoreClient(get()) }
    single { TargetRegistry(get(), get()) }
    single { AlarmHandle(app) }

    // Services and schedulers
    single { ProxyStatusMonitor(app) }
    single { ProxyServiceController(app, get()) }
    single { ProfileUpdateTask(get(), get(), get(), get()) }
    single { AutoDelayScheduler(get(), get(), get(), get()) }

    // View models (resolved by MainActivity)
    single { ProxySettingsModel(get(), get(), get()) }
    single { DnsSettingsArgs(get()) }
    single { ImportViewModel(get(), get(), get()) }
    single { SubscriptionRepository(get(), get(), get()) }
    single { ConnectionRepository(get(), get()) }
    single { LogsViewModel(get()) }
    single { OverrideViewModel(get(), get()) }
    // The DNS query tool's state: MainActivity keeps it connected to the core, the "dns" page shows it.
    single { DnsQueryViewModel() }
    single { UpdateChecker(get(), get()) }
    single { UpdateController(get(), get(), get()) }
    single { ProxyViewModel2(get(), settings = get()) }
    // The rule/host settings pages' view model (AppContent hands it to ServiceInstaller).
    single { ProxySettingsViewModel(get(), get(), get(), app) }
    single {
        ProxyViewModel(get(), get(), get(), get(), get(), get<ProfileManager>().selectedProfile, get())
    }

    // The file manager's view model (MainActivity.profileRepository, ServiceInstaller).
    single { Operation(app) }
    // ServiceInstaller's arguments that AppContent resolves by type: the main screen's tab state,
    // the subscription tab's view model (also MainActivity.subscriptionViewModel), the providers
    // page's view model and the backup page's host.
    single { ProxyStatusSource(get()) }
    single { SubscriptionViewModel(app, get()) }
    single { ProvidersViewModel(get()) }
    single { BackupTransferHost(app, get(), get()) }
}
