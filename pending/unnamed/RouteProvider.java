/*
 * Maps a fixed integer selector to a value built on each provide call. The values are list, map
 * and route serializers, initial mutable states, scopes, a default entry, a spacing or null. The
 * selector is set once in the constructor, so one instance always yields the same kind of value.
 * AppBehaviorRoute uses an instance as a lazy factory. Selector 0 throws, and every selector
 * outside 0 to 28, negative ones included, falls to the DnsQuery route serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class RouteProvider implements ComposeModifier {

    /**
     * Chosen by the creator and never changed; it alone decides which branch provide takes.
     */
    public final int routeIndex;

    public RouteProvider(int i) {
        this.routeIndex = i;
    }

    @Override // unnamed.ComposeModifier
    public final Object provide() {
        // Each call builds a new object, apart from the shared dispatcher and the singleton route
        // instances, so any caching has to happen outside this method, as AppBehaviorRoute does
        // with its lazy value.
        switch (this.routeIndex) {
            case 0:
                throw new IllegalStateException("LocalNavigator not provided");
            case 1:
                ServiceScope scope = ModifierUtils.createScope(ScopeContexts.context);
                // The scope is passed to cancelScope before it is returned, so callers of selector
                // 1 receive a scope that has already been cancelled.
                ModifierUtils.cancelScope(scope, null);
                return scope;
            case 2:
                ProviderState providerState = new ProviderState();
                return new ProviderStateHolder(providerState);
            case 3:
                return ComposeHelpers.mutableStateOf(ConfigSource.Remote);
            case 4:
                return new ListTypeSerializer(EntrySerializer.INSTANCE, 0);
            case 5:
                return new DefaultEntry();
            case 6:
                TaskDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                return WorkerDispatcher.shared;
            case 7:
                return null;
            case 8:
                return new Spacing(12.0F);
            case 9:
                return new ListTypeSerializer(ItemSerializer.INSTANCE, 0);
            case 10:
                return new SettingsStore2(0);
            case 11:
                return new MapTypeSerializer(StringTypeSerializer.INSTANCE, ValueSerializer.INSTANCE, 1);
            case 12:
                return new MapTypeSerializer(StringTypeSerializer.INSTANCE, ItemSerializer.INSTANCE, 1);
            case 13:
                return new ListTypeSerializer(StringTypeSerializer.INSTANCE, 0);
            case 14:
                return new ListTypeSerializer(RecordSerializer.INSTANCE, 0);
            case 15:
                return ComposeHelpers.mutableStateOf(Boolean.FALSE);
            case 16:
                return ComposeHelpers.mutableStateOf("");
            case 17:
                StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
                // Nested map: string keys map to maps of string to string, and both levels share
                // the same string serializer instance.
                return new MapTypeSerializer(stringSerializer, new MapTypeSerializer(stringSerializer, stringSerializer, 1), 1);
            case 18:
                // Joins a supervisor job with the default dispatcher before creating the scope;
                // unlike selector 1, this scope is returned without being cancelled.
                return ModifierUtils.createScope(ContextOps.plus(KotlinHelpers.supervisorJob(), DispatcherHolder.defaultDispatcher));
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                return null;
            case 22:
                // Each route serializer pairs a serial name with the route's singleton instance
                // and an empty annotation array; selectors 22 to 28 and the default each cover one
                // route.
                return new RouteObjectSerializer("com.calnolio.android.ui.navigation.Route.About", AboutRoute.INSTANCE, new Annotation[0]);
            case 23:
                return new RouteObjectSerializer("com.calnolio.android.ui.navigation.Route.AgeKey", AgeKeyRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new RouteObjectSerializer("com.calnolio.android.ui.navigation.Route.AppBehavior", AppBehaviorRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new RouteObjectSerializer("com.calnolio.android.ui.navigation.Route.AppProxy", AppProxyRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new RouteObjectSerializer("com.calnolio.android.ui.navigation.Route.ClashFeatures", ClashFeaturesRoute.INSTANCE, new Annotation[0]);
            case 27:
                return new RouteObjectSerializer("com.calnolio.android.ui.navigation.Route.Connection", ConnectionRoute.INSTANCE, new Annotation[0]);
            case 28:
                return new RouteObjectSerializer("com.calnolio.android.ui.navigation.Route.DataManagement", DataManagementRoute.INSTANCE, new Annotation[0]);
            default:
                return new RouteObjectSerializer("com.calnolio.android.ui.navigation.Route.DnsQuery", DnsQueryRoute.INSTANCE, new Annotation[0]);
        }
    }
}
