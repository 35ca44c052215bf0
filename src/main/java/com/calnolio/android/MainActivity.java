/*
 * Hosts the app's single Compose screen and connects it to Android lifecycle events,
 * dependency-scope lookups and system UI. attachBaseContext applies the saved locale and font
 * scale. onCreate registers the result launchers, resolves services from the scope, starts
 * lifecycle-scoped background tasks and installs the Compose content. Intents and lifecycle
 * callbacks write into MutableState fields (selected tab, pending import, notification and root
 * flags, display metrics) that the composed UI reads. applySystemBarStyle records the last
 * ThemeState so that resume, focus and configuration callbacks can re-apply light or dark
 * system bars.
 */
package com.calnolio.android;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calnolio.android.service.WifiPolicyBootReceiver;
import com.calnolio.android.service.WifiPolicyMonitorService;

import java.io.File;
import java.util.Iterator;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import unnamed.AppContent;
import unnamed.AppEnvironment;
import unnamed.AppEvents;
import unnamed.AutoUpdateTask;
import unnamed.BarStyle;
import unnamed.ComposeHostView;
import unnamed.ConnectionRepository;
import unnamed.ContextUtils;
import unnamed.MihomoConnectionManager;
import unnamed.DisplayScale;
import unnamed.DnsSettingsArgs;
import unnamed.EdgeToEdgeHandler;
import unnamed.EdgeToEdgeHandlerApi35;
import unnamed.EdgeToEdgeHandlers;
import unnamed.GlobalHooks;
import unnamed.ImportRequest;
import unnamed.ImportViewModel;
import unnamed.LaunchBlock;
import unnamed.LayoutDefaults;
import unnamed.LifecycleOwners;
import unnamed.LocaleUtils;
import unnamed.LruOptions;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.NavigationState;
import unnamed.NetworkPolicies;
import unnamed.Operation;
import unnamed.BackupTransferHost;
import unnamed.PermissionContract;
import unnamed.PollTask;
import unnamed.PreferenceStore;
import unnamed.ProviderCallback;
import unnamed.ProxyResolver;
import unnamed.ProxyServiceController;
import unnamed.ProxySettingsModel;
import unnamed.ProxyStatusMonitor;
import unnamed.ProxyViewModel;
import unnamed.ProxyViewModel2;
import unnamed.ProvidersViewModel;
import unnamed.ConnectionViewModel;
import unnamed.DnsQueryViewModel;
import unnamed.ResourceCache;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.SplashHandle;
import unnamed.SplashScreenInstaller;
import unnamed.StartupWork;
import unnamed.SubscriptionRepository;
import unnamed.SubscriptionViewModel;
import unnamed.SystemBarRunnable;
import unnamed.SystemBarsController;
import unnamed.SystemBarsControllerApi35;
import unnamed.Tab;
import unnamed.CoreClient;
import unnamed.ThemeMode;
import unnamed.ThemeResolver;
import unnamed.ThemeState;
import unnamed.ThemeUpdaterTransform;
import unnamed.ThemeUpdaterView;
import unnamed.ThemedActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.UiUtils;
import unnamed.WindowHelper;
import unnamed.WindowThemeRunnable;
import unnamed.ActivityCallback;
import unnamed.EdgeToEdgeStyler;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.text.StringsKt;
import unnamed.ThrowHelpers;

public final class MainActivity extends ThemedActivity {
    public static final int STABILITY;

    /**
     * All five launchers are registered in onCreate, each with an ActivityCallback built with its
     * own index (notification 1, document 2, VPN 3, picker 4, Wi-Fi permissions 5).
     */
    public ResultLauncher notificationPermissionLauncher;
    public ResultLauncher vpnPermissionLauncher;
    public ResultLauncher pickerLauncher;
    public ResultLauncher documentLauncher;
    /**
     * Asks for the Wi-Fi policy's location (and nearby devices) permissions; its answer goes to
     * wifiPermissionCallback, which the requester parks there and the answer clears.
     */
    public ResultLauncher wifiPermissionLauncher;
    public Function1 wifiPermissionCallback;
    /**
     * Opens the QR scanner (the subscription screen's "QR code" entry, see scanQrCode); a scanned
     * subscription URL becomes the pending import request.
     */
    public ResultLauncher qrScanLauncher;
    /**
     * Theme mode this instance was created with; a settings change to another mode recreates it.
     */
    public ThemeMode appliedMode;
    /**
     * Job started by onResume; it is cancelled in onPause and before each relaunch, so at most one
     * is kept.
     */
    public Job resumeJob;
    /**
     * Locks that serialise startup checks across resumes (StartupWork takes collectorJobA around the
     * root probe).
     */
    public Mutex collectorJobA = MutexKt.Mutex(false);
    public Mutex collectorJobB = MutexKt.Mutex(false);
    /**
     * Last settings passed to applySystemBarStyle. It stays null until onCreate's first call, so
     * the onResume, focus and configuration re-applies skip styling before then.
     */
    public ThemeState themeSettings;
    public boolean initialized;
    /**
     * A private copy used as the baseline for Configuration.diff in onConfigurationChanged,
     * replaced after each change.
     */
    public Configuration lastConfiguration;
    /**
     * Nonce of the last import intent handled. It is saved in onSaveInstanceState and restored in
     * onCreate, so a recreated activity whose getIntent() still returns the same import intent
     * does not queue it again.
     */
    public String deeplinkNonce;

    /**
     * Resolved in onCreate; onDestroy throws if it was never set.
     */
    public ProxyServiceController serviceController;
    public ProxyViewModel homeViewModel;
    public ImportViewModel sessionStore;
    public ProxyViewModel2 settingsStore;
    public ProvidersViewModel providerViewModel;
    public ConnectionViewModel connectionViewModel;
    public DnsQueryViewModel dnsQueryViewModel;
    public MihomoConnectionManager coreManager;
    public Operation profileRepository;
    public SubscriptionRepository subscriptionRepository;
    public SubscriptionViewModel subscriptionViewModel;
    public ConnectionRepository connectionRepository;
    public DnsSettingsArgs ruleRepository;
    public ProxySettingsModel nodeRepository;
    public WindowHelper windowHelper;

    /**
     * Starts at FALSE and never holds null, because refreshNotificationStatus unboxes its value
     * directly.
     */
    public final MutableState notificationsEnabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Set in onCreate from the "has_root" preference string.
     */
    public final MutableState rootAvailableState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final NavigationState navigationState = new NavigationState();
    /**
     * User-chosen font multiplier read in attachBaseContext. 1.0 means no override, which lets
     * onConfigurationChanged avoid recreating on rotation.
     */
    public float userFontScale = 1.0F;
    /**
     * Holds the unscaled density and system font scale as a DisplayScale. onConfigurationChanged
     * compares against it to decide whether to recreate.
     */
    public final MutableState displayMetricsState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Set by handleImportIntent with the URL, interval and name of an import deep link.
     */
    public final MutableState pendingImportRequest = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Null means no tab was requested. applyLaunchTab sets a Tab, and handleImportIntent clears it
     * so an import does not also switch tabs.
     */
    public final MutableState selectedTabState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final ResourceCache cache = new ResourceCache(new LruOptions(20));

    static {
        STABILITY = 0;
    }

    @Override
    public final void attachBaseContext(final Context base) {
        // Preferences are read from the raw base context because this activity has no context
        // attached yet.
        final PreferenceStore prefs = new PreferenceStore(base);

        userFontScale = ThemeResolver.resolve(prefs).densityScale;
        // The metrics are captured from the unwrapped base, so they reflect the device values
        // before the user font scale is applied.
        float density = base.getResources().getDisplayMetrics().density;
        float fontScale = base.getResources().getConfiguration().fontScale;
        displayMetricsState.setValue(new DisplayScale(density, fontScale));

        // The locale wrap is applied first and the font scaling wraps that result. Both then
        // become the activity's resources.
        super.attachBaseContext(ContextUtils.scale(ContextUtils.wrap(base, LocaleUtils.localize(base, prefs)), userFontScale));

        // Read after super so that it describes the wrapped, font-scaled configuration. The copy
        // keeps later framework changes to the object from altering the baseline.
        lastConfiguration = new Configuration(getResources().getConfiguration());
    }

    /**
     * Queues a subscription import from an IMPORT_SUBSCRIPTION intent, skipping
     * intents whose nonce was already handled.
     */
    public final void handleImportIntent(final Intent intent) {
        // getAction is only called when the intent is non-null, so a null intent simply falls
        // through.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.calnolio.android.action.IMPORT_SUBSCRIPTION")) {
            String nonce = intent.getStringExtra("import_nonce");
            // A missing nonce, or one equal to the last handled nonce, ignores the intent. For
            // example, nonce "a" followed again by "a" imports only once.
            if (nonce != null && !nonce.equals(deeplinkNonce)) {
                String importUrl = intent.getStringExtra("import_url");
                // A blank URL is dropped before the nonce is recorded, so it never updates
                // deeplinkNonce.
                if (importUrl != null && !StringsKt.isBlank(importUrl)) {
                    selectedTabState.setValue(null);
                    deeplinkNonce = nonce;
                    String importName = intent.getStringExtra("import_name");
                    // A missing name becomes an empty string and a missing interval becomes 0
                    // minutes.
                    String name = importName == null ? "" : importName;
                    long longExtra = intent.getLongExtra("import_interval_minutes", 0L);
                    final ImportRequest importRequest = new ImportRequest(importUrl, longExtra, name);
                    pendingImportRequest.setValue(importRequest);
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        Configuration previous = lastConfiguration;
        // The diff is taken before super and before lastConfiguration is replaced. It is 0 when
        // there is no baseline.
        int changedConfig = previous != null ? previous.diff(newConfig) : 0;

        super.onConfigurationChanged(newConfig);
        lastConfiguration = new Configuration(newConfig);
        // Application resources are used here, not this activity's scaled ones, so the values stay
        // comparable with those stored in attachBaseContext.
        Resources resources = getApplicationContext().getResources();
        float density = resources.getDisplayMetrics().density;
        float fontScale = resources.getConfiguration().fontScale;
        final DisplayScale metrics = new DisplayScale(density, fontScale);
        final MutableState metricsState = displayMetricsState;
        // The comparison happens before the overwrite. A density change, such as 2.75 to 3.0,
        // makes sameMetrics false and always recreates.
        boolean sameMetrics = Intrinsics.areEqual(metricsState.getValue(), metrics);
        metricsState.setValue(metrics);
        // 0xc80: orientation, screen size and smallest screen size. With a custom
        // font scale these changes need the activity to be recreated.
        if (sameMetrics && (userFontScale == 1.0F || (changedConfig & 0xc80) == 0)) {
            final ThemeState settings = themeSettings;
            if (settings != null) {
                applySystemBarStyle(settings);
            }
            return;
        }
        // The transition is zeroed around recreate so the restart does not animate.
        overridePendingTransition(0, 0);
        recreate();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate, and its keep condition is attached
        // right after.
        final SplashHandle splash = SplashScreenInstaller.install(this);
        super.onCreate(savedInstanceState);
        splash.setKeepCondition(new ActivityCallback(this, 0));

        // The nonce is restored before the launch intent is handled, so a recreation skips an
        // import that was already queued.
        deeplinkNonce = savedInstanceState != null ? savedInstanceState.getString(KEY_DEEPLINK_NONCE) : null;
        handleImportIntent(getIntent());

        // Launchers are registered during onCreate, as the activity result API requires them to be
        // registered before the activity is started.
        final ResultContract notificationContract = new ResultContract(3);
        notificationPermissionLauncher = registerForActivityResult(new ActivityCallback(this, 1), notificationContract);

        final PreferenceStore prefs = (PreferenceStore) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);

        // Apply the saved launch tab only on a fresh start that is not an import.
        if (savedInstanceState == null) {
            Intent launchIntent = getIntent();
            if (!Intrinsics.areEqual(launchIntent != null ? launchIntent.getAction() : null, "com.calnolio.android.action.IMPORT_SUBSCRIPTION")) {
                applyLaunchTab(getIntent(), true);
            }
        }

        final PermissionContract documentContract = new PermissionContract(0);
        documentLauncher = registerForActivityResult(new ActivityCallback(this, 2), documentContract);

        final ThemeState settings = ThemeResolver.resolve(prefs);
        // This first call also sets themeSettings for the later re-applies.
        applySystemBarStyle(settings);
        appliedMode = settings.themeMode;

        ProxyStatusMonitor statusMonitor = (ProxyStatusMonitor) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ProxyStatusMonitor.class), null, null);
        // The status poll runs in the lifecycle scope, so it ends with this activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollTask(statusMonitor, null, 22));

        // mkdirs is idempotent. The directory is published through a static field for use
        // elsewhere.
        File iconsDir = new File(getCacheDir(), "icons");
        iconsDir.mkdirs();
        ResourceCache.iconDir = iconsDir;

        this.serviceController = (ProxyServiceController) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ProxyServiceController.class), null, null);

        final ResultContract vpnContract = new ResultContract(2);
        vpnPermissionLauncher = registerForActivityResult(new ActivityCallback(this, 3), vpnContract);

        final ResultContract pickerContract = new ResultContract(1);
        pickerLauncher = registerForActivityResult(new ActivityCallback(this, 4), pickerContract);

        final PermissionContract wifiContract = new PermissionContract(1);
        wifiPermissionLauncher = registerForActivityResult(new ActivityCallback(this, 5), wifiContract);

        qrScanLauncher = registerForActivityResult(new ActivityCallback(this, 6), new ResultContract(4));

        // The data page's local backup pickers, whose results go to the handler the page stores.
        BackupTransferHost backupHost = (BackupTransferHost) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BackupTransferHost.class), null, null);
        backupHost.exportPicker.launcher = registerForActivityResult(backupHost.exportPicker, new ResultContract(5, "application/zip"));
        backupHost.importPicker.launcher = registerForActivityResult(backupHost.importPicker, new PermissionContract(0));

        // The controller and launcher were just assigned, so these checks throw only if resolution
        // or registration left them null.
        ProxyServiceController proxyServiceController = this.serviceController;
        if (proxyServiceController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceController");
            throw null;
        }
        ResultLauncher launcher = vpnPermissionLauncher;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpnPermissionLauncher");
            throw null;
        }
        // Gives the shared controller this instance's VPN launcher. onDestroy clears it again.
        proxyServiceController.vpnPermissionLauncher = launcher;
        windowHelper = new WindowHelper(this);

        AppEnvironment appEnv = (AppEnvironment) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppEnvironment.class), null, null);
        Context ctx = appEnv.context;
        // This runs only when the stored string is exactly "true" and the platform supports the
        // policy.
        if (prefs.getString("wifi_policy_enabled", "false").equals("true") && NetworkPolicies.isSupported(ctx)) {
            // Flags 1, 1 are COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP. The boot receiver
            // is enabled before the monitor is started as a foreground service.
            ctx.getPackageManager().setComponentEnabledSetting(new ComponentName(ctx, WifiPolicyBootReceiver.class), 1, 1);
            Intent serviceIntent = new Intent(ctx, WifiPolicyMonitorService.class)
                    .setAction("com.calnolio.android.action.WIFI_POLICY_START");
            ctx.startForegroundService(serviceIntent);
        }

        ProxyResolver resolver = (ProxyResolver) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ProxyResolver.class), null, null);
        // Installs a process-wide hook backed by the resolved ProxyResolver.
        GlobalHooks.proxyProvider = new ProviderCallback(resolver, null);

        // These lookups fill the repository and view-model fields. onStart and onStop depend on
        // homeViewModel being set here.
        coreManager = (MihomoConnectionManager) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(MihomoConnectionManager.class), null, null);
        profileRepository = (Operation) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Operation.class), null, null);
        subscriptionRepository = (SubscriptionRepository) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null);
        subscriptionViewModel = (SubscriptionViewModel) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, null);
        connectionRepository = (ConnectionRepository) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ConnectionRepository.class), null, null);
        ruleRepository = (DnsSettingsArgs) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DnsSettingsArgs.class), null, null);
        nodeRepository = (ProxySettingsModel) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ProxySettingsModel.class), null, null);
        sessionStore = (ImportViewModel) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ImportViewModel.class), null, null);
        settingsStore = (ProxyViewModel2) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ProxyViewModel2.class), null, null);
        homeViewModel = (ProxyViewModel) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ProxyViewModel.class), null, null);
        providerViewModel = (ProvidersViewModel) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ProvidersViewModel.class), null, null);
        connectionViewModel = new ConnectionViewModel();
        dnsQueryViewModel = (DnsQueryViewModel) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DnsQueryViewModel.class), null, null);

        CoreClient coreBridge = (CoreClient) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(CoreClient.class), null, null);
        // Both tasks are tied to the lifecycle scope and start without waiting for the UI.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(coreBridge, this, null, 18));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoUpdateTask(this, null, 0));

        // As with the other flags, only the exact string "true" counts as set.
        Boolean hasRoot = prefs.getString("has_root", "false").equals("true");
        rootAvailableState.setValue(hasRoot);
        // Hides the task from recents at startup when the preference is on. Nothing here un-hides
        // it.
        if (prefs.getString("hide_task_card", "false").equals("true")) {
            setHiddenFromRecents(true);
        }

        final AppContent appContent = new AppContent(this, prefs, appEnv, settings);
        final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1493950069, true, appContent);

        // Reuse a compose host that is already attached to the content view.
        View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingHost;
        if (existingChild instanceof ComposeHostView) {
            existingHost = (ComposeHostView) existingChild;
        } else {
            existingHost = null;
        }
        // Reusing an existing host returns early, so the view-tree owner tags and setContentView
        // below run only when a new host is created.
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(content);
            return;
        }

        ComposeHostView host = new ComposeHostView(this);
        host.setParentCompositionContext(null);
        host.setContent(content);
        View root = getWindow().getDecorView();
        // Each owner tag is set on the decor view only if none is found, so an owner that is
        // already present is kept.
        if (LifecycleOwners.find(root) == null) {
            root.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (LifecycleOwners.findViewModelStoreOwner(root) == null) {
            root.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (UiUtils.findOwner(root) == null) {
            root.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The host is attached last, after its content and owners are in place.
        setContentView(host, LayoutDefaults.contentLayoutParams);
    }

    @Override
    public final void onDestroy() {
        final ProxyServiceController ctl = this.serviceController;
        if (ctl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceController");
            throw null;
        }
        // Drops the launcher handed over in onCreate, so the shared controller no longer holds one
        // registered to a destroyed instance.
        ctl.vpnPermissionLauncher = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls, including a recreate's onCreate, see this
        // intent.
        setIntent(intent);
        // The tab is applied first without fallback, then the import handler runs and may clear
        // the tab, so an import wins over a tab switch.
        applyLaunchTab(intent, false);
        handleImportIntent(intent);
    }

    @Override
    public final void onPause() {
        // Stops resume work when the activity leaves the foreground; onResume starts it again.
        Job job = resumeJob;
        if (job != null) {
            job.cancel(null);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Notification permission may have changed in system settings while the activity was
        // paused.
        refreshNotificationStatus();
        final ThemeState settings = themeSettings;
        if (settings != null) {
            applySystemBarStyle(settings);
        }
        // Any previous job is cancelled before a new one is launched, so repeated resumes never
        // run two at once.
        Job existingJob = resumeJob;
        if (existingJob != null) {
            existingJob.cancel(null);
        }
        resumeJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupWork.Launch(this));
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        final String nonce = deeplinkNonce;
        // Nothing is written when no import was handled. onCreate then restores null.
        if (nonce != null) {
            outState.putString(KEY_DEEPLINK_NONCE, nonce);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Marks the app as foreground in the view model. onStop sets it back to FALSE.
        final ProxyViewModel vm = homeViewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        MutableStateFlow foreground = vm.inForeground;
        Boolean bool = Boolean.TRUE;
        foreground.setValue(bool);
    }

    @Override
    public final void onStop() {
        super.onStop();
        final ProxyViewModel vm = homeViewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        MutableStateFlow foreground = vm.inForeground;
        Boolean bool = Boolean.FALSE;
        foreground.setValue(bool);
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bar styling is re-applied when focus returns, since another window may have changed it.
        if (hasFocus) {
            final ThemeState settings = themeSettings;
            if (settings != null) {
                applySystemBarStyle(settings);
            }
        }
    }

    /**
     * Selects the saved tab for a launcher or quick settings tile intent, or for any
     * intent when {@code fallbackToLaunchTab} is set.
     */
    public final void applyLaunchTab(final Intent intent, final boolean fallbackToLaunchTab) {
        // 0x100000: FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
        if (intent == null || (intent.getFlags() & 0x100000) == 0) {
            // A quick settings tile long press reads "tile_long_press_tab". A launcher MAIN
            // intent, or any intent when fallback is set, reads "launch_tab". Anything else
            // returns without changing the tab. For example, a VIEW intent from onNewIntent
            // (fallback false) leaves the tab unchanged.
            String key;
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null,
                    "android.service.quicksettings.action.QS_TILE_PREFERENCES")) {
                key = "tile_long_press_tab";
            } else {
                if ((!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MAIN")
                        || !intent.hasCategory("android.intent.category.LAUNCHER")) && !fallbackToLaunchTab) {
                    return;
                }
                key = "launch_tab";
            }
            // An unset key falls back to the Home tab's key before parsing.
            String savedTab = ((PreferenceStore) ComponentCallbackExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null))
                    .getString(key, Tab.Home.key());
            final Tab tab = Tab.fromKey(savedTab);
            selectedTabState.setValue(tab);
        }
    }

    public final void refreshNotificationStatus() {
        // The platform check is compared with the cached state so that listeners fire only on a
        // real change.
        final boolean enabled = getSystemService(NotificationManager.class).areNotificationsEnabled();
        final MutableState state = notificationsEnabledState;
        // For example, with the state FALSE and notifications now enabled, the state becomes true
        // and one signal is emitted. A later resume with the same value emits nothing.
        if (((Boolean) state.getValue()).booleanValue() != enabled) {
            state.setValue(enabled);
            AppEvents.notificationStatus.tryEmit(Unit.INSTANCE);
        }
    }

    public final void setHiddenFromRecents(final boolean hidden) {
        // "activity" is Context.ACTIVITY_SERVICE.
        final ActivityManager manager = (ActivityManager) getSystemService("activity");
        final int taskId = getTaskId();

        // Searches this app's tasks for the one whose id matches this activity's task.
        Iterator<ActivityManager.AppTask> iterator = manager.getAppTasks().iterator();
        ActivityManager.AppTask currentTask = null;
        while (iterator.hasNext()) {
            ActivityManager.AppTask task = iterator.next();
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo != null && taskInfo.taskId == taskId) {
                currentTask = task;
                break;
            }
        }
        // If no matching task is found, the call does nothing.
        if (currentTask != null) {
            currentTask.setExcludeFromRecents(hidden);
        }
    }

    public final void applySystemBarStyle(final ThemeState settings) {
        // Stored first, so the re-apply callbacks use these settings even if this call returns
        // early.
        themeSettings = settings;
        // The mask 0x30 is Configuration.UI_MODE_NIGHT_MASK, and 32 is UI_MODE_NIGHT_YES, so the
        // default follows the system night mode.
        int nightMode = getResources().getConfiguration().uiMode & 0x30;
        int index = 0;
        boolean isDark = nightMode == 32;

        // Ordinal 0 keeps the system value, ordinal 1 forces light and ordinal 2 forces dark. Any
        // other ordinal stops before any styling.
        ThemeMode themeMode = settings.themeMode;
        int ordinal = themeMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ThrowHelpers.throwNoWhenBranchMatched();
                    return;
                }
                isDark = true;
            } else {
                isDark = false;
            }
        }

        BarStyle barStyle;
        // Uses the same three-way ordinal split to pick the BarStyle passed to the edge-to-edge
        // runnable.
        int styleOrdinal = themeMode.ordinal();
        if (styleOrdinal != 0) {
            if (styleOrdinal != 1) {
                if (styleOrdinal != 2) {
                    ThrowHelpers.throwNoWhenBranchMatched();
                    return;
                }
                barStyle = new BarStyle(2, new ThemeUpdaterTransform(24));
            } else {
                barStyle = new BarStyle(1, new ThemeUpdaterTransform(23));
            }
        } else {
            barStyle = new BarStyle(0, new ThemeUpdaterTransform(26));
        }

        View decorView = getWindow().getDecorView();
        // The handler is created once per process and cached in a static. API 35 and later get
        // their own variant.
        EdgeToEdgeHandler handler = EdgeToEdgeHandlers.cached;
        if (handler == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                handler = new EdgeToEdgeHandlerApi35();
            } else {
                handler = new EdgeToEdgeHandler();
            }
            EdgeToEdgeHandlers.cached = handler;
        }
        WindowThemeRunnable themeRunnable = new WindowThemeRunnable(handler, barStyle, barStyle, this, decorView);
        ViewGroup root = (ViewGroup) decorView;
        // Attach a hidden updater view unless one is already present.
        while (true) {
            // Scans the decor view's children. If none carries an EdgeToEdgeStyler tag, one updater view is
            // appended, so repeated calls do not stack updaters.
            if (index >= root.getChildCount()) {
                Context context = root.getContext();
                View updater = new ThemeUpdaterView(themeRunnable, context);
                updater.setTag(handler);
                // 8 is View.GONE. The updater takes no space and draws nothing.
                updater.setVisibility(8);
                updater.setWillNotDraw(true);
                root.addView(updater);
                break;
            }
            int next = index + 1;
            View child = root.getChildAt(index);
            // getChildAt returns null only for an index outside the range. The loop bound prevents
            // that, so this branch guards an invariant.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeStyler) {
                break;
            }
            index = next;
        }
        // The styling runs immediately as well, without waiting for the updater view.
        themeRunnable.run();
        Window window = getWindow();
        handler.applyToWindow(window);

        Window barWindow = getWindow();
        getWindow().getDecorView();
        SystemBarsController barController;
        // As with the handler, API 35 and later use a separate controller.
        if (Build.VERSION.SDK_INT >= 35) {
            barController = new SystemBarsControllerApi35(barWindow);
        } else {
            barController = new SystemBarsController(barWindow);
        }
        // Light bars (dark icons) are used on a light theme and turned off on a dark one, for both
        // status and navigation bars.
        boolean lightBars = !isDark;
        barController.setLightStatusBars(lightBars);
        barController.setLightNavigationBars(lightBars);
        // Posted so that the final adjustment runs after the current view work on the UI thread.
        getWindow().getDecorView().post(new SystemBarRunnable(this, isDark));
    }

    /**
     * Bundle key shared by onSaveInstanceState and the restore in onCreate.
     */
    private static final String KEY_DEEPLINK_NONCE = "deeplink_nonce";

    /**
     * The subscription screen's "QR code" entry (Subscription.AddQr): opens the QR scanner, whose
     * result (ActivityCallback 6) queues the scanned URL as an import.
     */
    public final void scanQrCode() {
        ResultLauncher launcher = qrScanLauncher;
        if (launcher != null) {
            launcher.launch(null);
        }
    }
}
