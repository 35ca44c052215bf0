/*
 * Maps a fixed integer selector to a value built on each provide call. The values are list, map
 * and route serializers, initial mutable states, scopes, a default entry, a spacing or null. The
 * selector is set once in the constructor, so one instance always yields the same kind of value.
 * AppBehaviorRoute uses an instance as a lazy factory. Selector 0 throws, and every selector
 * outside 0 to 28, negative ones included, falls to the DnsQuery route serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class RouteProvider implements Function0 {

    /**
     * Chosen by the creator and never changed; it alone decides which branch provide takes.
     */
    public final int routeIndex;

    public RouteProvider(int i) {
        this.routeIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a new object, apart from the shared dispatcher and the singleton route
        // instances, so any caching has to happen outside this method, as AppBehaviorRoute does
        // with its lazy value.
        switch (this.routeIndex) {
            case 0:
                throw new IllegalStateException("LocalNavigator not provided");
            case 1:
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                // The scope is cancelled before it is returned, so callers of selector
                // 1 receive a scope that has already been cancelled.
                CoroutineScopeKt.cancel(scope, null);
                return scope;
            case 2:
                ProviderState providerState = new ProviderState();
                return new ProviderStateHolder(providerState);
            case 3:
                return SnapshotStateKt.mutableStateOf(OverrideMethod.Remote, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                // No caller builds selector 4; its list element is taken to be a proxy-chain entry.
                return new ArrayListSerializer(ChainProxyOptionSerializer.INSTANCE);
            case 5:
                return new DefaultEntry();
            case 6:
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                return Dispatchers.getIO();
            case 7:
                return null;
            case 8:
                return new Spacing(12.0F);
            case 9:
                return new ArrayListSerializer(ItemSerializer.INSTANCE);
            case 10:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 11:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ValueSerializer.INSTANCE);
            case 12:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ItemSerializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(RecordSerializer.INSTANCE);
            case 15:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Nested map: string keys map to maps of string to string, and both levels share
                // the same string serializer instance.
                return new LinkedHashMapSerializer(stringSerializer, new LinkedHashMapSerializer(stringSerializer, stringSerializer));
            case 18:
                // Joins a supervisor job with the default dispatcher before creating the scope;
                // unlike selector 1, this scope is returned without being cancelled.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null).plus(Dispatchers.getDefault()));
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
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.About", AboutRoute.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.AgeKey", AgeKeyRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.AppBehavior", AppBehaviorRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.AppProxy", AppProxyRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.ClashFeatures", ClashFeaturesRoute.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.Connection", RouteTemplates.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.DataManagement", DataManagementRoute.INSTANCE, new Annotation[0]);
            default:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.DnsQuery", RouteDnsQuery.INSTANCE, new Annotation[0]);
        }
    }
}
