/*
 * Registers the app's navigation destinations on a RouteBuilder. configure is called with the
 * builder and, for each route class, binds the route class's KClass key to a RouteBinding
 * that pairs the shared host with a content object. The constructor captures the view
 * models, stores, scopes and callbacks once and hands them to whichever screens need them, so
 * every destination built from one instance sees the same objects. configure does nothing else and
 * returns tu5.a.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

/**
 * Every field is final, so the dependencies a destination receives are fixed when the instance is
 * built; giving a screen different objects means constructing a new instance.
 */
public final class ServiceInstaller implements Function1 {
    /**
     * Passed as the first argument of every RouteBinding created in configure.
     */
    public final Host host;
    public final ProxyViewModel proxyViewModel;
    public final ProxyViewModel2 proxyViewModel2;
    public final ImportViewModel importViewModel;
    /**
     * Passed into every content object built in configure, the one dependency shared by all
     * destinations.
     */
    public final NavigationState provider;
    public final ProxyStatusSource proxyStatusSource;
    public final ContextHolder contextHolder;
    public final SubscriptionViewModel session;
    public final PreferenceStore preferenceStore;
    public final Function1 listener;
    /**
     * Read by the main screen content and the RouteNodes content; debugMode below is read only by
     * the AppBehaviorRoute content.
     */
    public final boolean enabled;
    public final Function0 handler;
    public final CoroutineScope taskScope;
    public final Function1 callback;
    public final ProxySettingsViewModel proxySettingsViewModel;
    /**
     * Used only by RouteLogs and RouteAbout, through SessionContent built with 0 and with 1.
     */
    public final ResourceCache cache;
    /**
     * Shared by the RouteBackup, OverrideListRoute, RouteDns and RouteDnsQuery destinations.
     */
    public final OverrideViewModel registry;
    public final LogsViewModel clock;
    public final Operation operation;
    public final ConnectionRepository tracker;
    public final ProvidersViewModel dispatcher;
    /**
     * Feeds the five ScaffoldSlotComposable destinations and nothing else.
     */
    public final DnsSettingsArgs dnsSettingsArgs;
    public final ProxySettingsModel proxySettingsModel;
    public final boolean debugMode;
    public final Function1 observer;
    public final AppEnvironment dialogState;
    public final Function1 mapper;
    public final Function1 reader;
    public final Function1 writer;
    public final State state;
    public final BackupTransferHost backupTransferHost;
    public final Function0 sink;
    public final UpdateController controller;

    /**
     * No argument is checked or copied here, so whatever is passed, null included, reaches the
     * content objects built in configure as is.
     */
    public ServiceInstaller(Host host, ProxyViewModel proxyViewModel, ProxyViewModel2 proxyViewModel2, ImportViewModel importViewModel, NavigationState provider, ProxyStatusSource proxyStatusSource, ContextHolder contextHolder, SubscriptionViewModel session, PreferenceStore preferenceStore, Function1 listener, boolean enabled, Function0 handler, CoroutineScope taskScope, Function1 callback, ProxySettingsViewModel proxySettingsViewModel, ResourceCache cache, OverrideViewModel registry, LogsViewModel clock, Operation operation, ConnectionRepository tracker, ProvidersViewModel dispatcher, DnsSettingsArgs dnsSettingsArgs, ProxySettingsModel proxySettingsModel, boolean debugMode, Function1 observer, AppEnvironment dialogState, Function1 mapper, Function1 reader, Function1 writer, State state, BackupTransferHost backupTransferHost, Function0 sink, UpdateController controller) {
        this.host = host;
        this.proxyViewModel = proxyViewModel;
        this.proxyViewModel2 = proxyViewModel2;
        this.importViewModel = importViewModel;
        this.provider = provider;
        this.proxyStatusSource = proxyStatusSource;
        this.contextHolder = contextHolder;
        this.session = session;
        this.preferenceStore = preferenceStore;
        this.listener = listener;
        this.enabled = enabled;
        this.handler = handler;
        this.taskScope = taskScope;
        this.callback = callback;
        this.proxySettingsViewModel = proxySettingsViewModel;
        this.cache = cache;
        this.registry = registry;
        this.clock = clock;
        this.operation = operation;
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.dnsSettingsArgs = dnsSettingsArgs;
        this.proxySettingsModel = proxySettingsModel;
        this.debugMode = debugMode;
        this.observer = observer;
        this.dialogState = dialogState;
        this.mapper = mapper;
        this.reader = reader;
        this.writer = writer;
        this.state = state;
        this.backupTransferHost = backupTransferHost;
        this.sink = sink;
        this.controller = controller;
    }

    /**
     * Expects obj to be a RouteBuilder; any other type fails the cast with a ClassCastException
     * before any route is registered. Each call registers the whole set again on the given
     * builder, with fresh content objects but the same captured dependencies.
     */
    @Override
    public final Object invoke(Object obj) {
        RouteBuilder routeBuilder = (RouteBuilder) obj;
        // RouteMain is the only destination whose content is not wrapped in RouteWrapper or
        // ScreenPopLambda; MainScreenContent receives thirteen of the captured dependencies
        // directly.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteMain.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(-706461737, true, new MainScreenContent(proxyViewModel, proxyViewModel2, importViewModel, provider, proxyStatusSource, contextHolder, session, preferenceStore, listener, enabled, handler, taskScope, callback)), 0));
        // ImportAction is registered three times (RouteDetails, RouteBypass, RouteEvents) with the
        // same importViewModel and provider; the trailing 0, 1 or 2 is the only argument that
        // differs between them.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteDetails.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(2087058412, true, new ImportAction(importViewModel, provider, 0)), 5)), 11));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteSettings.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-1287780001, true, new ComposeContentLambda2(importViewModel, provider, proxySettingsViewModel, 5)), 16)), 22));
        // RouteLogs and RouteAbout, like OpenSourceLibraries at the end, are registered with
        // their own numbering apart from the others; both build SessionContent from cache and provider
        // and differ only in the trailing integer.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteLogs.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-555742431, true, new SessionContent(cache, provider, 0)), 27)), 1));
        // RouteAbout and RouteHosts wrap their content in ScreenPopLambda; every other wrapped
        // destination uses RouteWrapper.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteAbout.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new ScreenPopLambda(ComposableLambdaKt.composableLambdaInstance(-625696591, true, new SessionContent(cache, provider, 1)), 0)), 2));
        // ProxySettingsContent backs both RouteHosts and RouteRules from proxySettingsViewModel
        // and provider; only its trailing integer tells them apart.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteHosts.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new ScreenPopLambda(ComposableLambdaKt.composableLambdaInstance(581436851, true, new ProxySettingsContent(proxySettingsViewModel, provider, 0)), 1)), 1));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteRules.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(138396974, true, new ProxySettingsContent(proxySettingsViewModel, provider, 1)), 0)), 2));
        // ComposeContentLambda2 takes three dependencies and a trailing integer, and the set
        // differs per destination: importViewModel and registry here, registry and taskScope for
        // RouteDns, clock and taskScope for RouteBindAddress (the log page), preferenceStore and proxyViewModel
        // for ThemeRoute.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteBackup.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(307157201, true, new ComposeContentLambda2(importViewModel, registry, provider, 6)), 1)), 3));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(OverrideListRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-2071864920, true, new SettingsContent(registry, provider, 1)), 2)), 4));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteDns.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(1910179285, true, new ComposeContentLambda2(registry, provider, taskScope, 7)), 3)), 5));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteDnsQuery.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(1992463317, true, new SettingsContent(registry, provider, 0)), 4)), 6));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteBindAddress.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-1335053694, true, new ComposeContentLambda2(clock, taskScope, provider, 3)), 6)), 7));
        // ContentHolder takes its integer first and pairs one dependency with provider; the values
        // 3 to 8 here and below each come with a different dependency: operation, tracker,
        // dispatcher, preferenceStore, proxySettingsModel and controller.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(FileManagerRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(1565665312, true, new ContentHolder(3, operation, provider)), 7)), 8));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteTemplates.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-112380716, true, new ContentHolder(4, tracker, provider)), 8)), 9));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteImport.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-627545292, true, new ContentHolder(5, dispatcher, provider)), 9)), 10));
        // The five ScaffoldSlotComposable destinations (DnsSettings, NetworkSettingsRoute,
        // PortControlRoute, SystemIntegrationRoute, PerformanceSettings), each keyed by the route
        // its slot casts the key to, all read dnsSettingsArgs and provider and are numbered
        // 0 to 4.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(DnsSettings.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(936855040, true, new ScaffoldSlotComposable(dnsSettingsArgs, provider, 0)), 10)), 12));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(NetworkSettingsRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(79625914, true, new ScaffoldSlotComposable(dnsSettingsArgs, provider, 1)), 11)), 13));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(PortControlRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-1313047376, true, new ScaffoldSlotComposable(dnsSettingsArgs, provider, 2)), 12)), 14));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteNodes.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-70471096, true, new ProxyContent(preferenceStore, proxyViewModel, enabled, provider, 1)), 13)), 15));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(SystemIntegrationRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-1907659422, true, new ScaffoldSlotComposable(dnsSettingsArgs, provider, 3)), 14)), 16));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(PerformanceSettings.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(1082912124, true, new ScaffoldSlotComposable(dnsSettingsArgs, provider, 4)), 15)), 17));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(ClashFeaturesRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-1183640532, true, new ClashFeaturesContent(provider, dnsSettingsArgs)), 30)), 30));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(VpnSettingsRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(2013175502, true, new ContentHolder(6, preferenceStore, provider)), 17)), 18));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(ThemeRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(1539110987, true, new ComposeContentLambda2(preferenceStore, proxyViewModel, provider, 4)), 18)), 19));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(AppProxyRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(789314276, true, new ContentHolder(7, proxySettingsModel, provider)), 19)), 20));
        // AppBehaviorRoute is the only destination that receives debugMode, together with
        // contextHolder, listener and observer.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(AppBehaviorRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(1643961397, true, new ContentBuilder(preferenceStore, contextHolder, listener, debugMode, observer, provider)), 20)), 21));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(WifiPolicyRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-1491915892, true, new TrafficContent(preferenceStore, dialogState, mapper, provider, 1)), 21)), 23));
        // Copies the field into a local of the same name, so from here to the end of the method
        // the bare name means this local, which holds the same reference.
        PreferenceStore preferenceStore = this.preferenceStore;
        // StatusContent for RouteTraffic is the only consumer of reader, writer and state, and the
        // only one besides the main screen that gets session.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteTraffic.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-1427496162, true, new StatusContent(preferenceStore, session, reader, writer, provider, state)), 22)), 24));
        // RestoreContent joins backupTransferHost and sink, which no other destination uses, with
        // preferenceStore and taskScope.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(DataManagementRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(630213480, true, new RestoreContent(backupTransferHost, preferenceStore, taskScope, sink, provider, 3)), 23)), 25));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteBypass.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-1430906117, true, new ImportAction(importViewModel, provider, 1)), 24)), 26));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(RouteEvents.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-1692619569, true, new ImportAction(importViewModel, provider, 2)), 25)), 27));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(AgeKeyRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-1103839432, true, new ThemeContent(provider, 0)), 26)), 28));
        routeBuilder.route(Reflection.getOrCreateKotlinClass(AboutRoute.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(1777939927, true, new ContentHolder(8, controller, provider)), 28)), 29));
        // OpenSourceLibraries closes the list; ThemeContent, built from provider
        // alone, also backs AgeKeyRoute, numbered 1 here and 0 there.
        routeBuilder.route(Reflection.getOrCreateKotlinClass(OpenSourceLibraries.class), new RouteBinding(host, ComposableLambdaKt.composableLambdaInstance(2097784001, true, new RouteWrapper(ComposableLambdaKt.composableLambdaInstance(-467949519, true, new ThemeContent(provider, 1)), 29)), 0));
        // Returns the same tu5.a on every call, whatever routes were registered.
        return Unit.INSTANCE;
    }
}
