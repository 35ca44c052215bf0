/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. The Subscription constructor sets kind 0, and invoke then calls
 * SubscriptionCard.Content. The PreferenceStore constructor sets kind 1, and invoke calls
 * PreferenceActions.Content. captured carries the subscription or the store, and first, second,
 * third and fourth carry the callbacks in each call's own argument order. The second invoke
 * argument is not used, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

public final class ProxyMenuFunction implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final Object captured;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function fourth;
    public final int kind;

    public ProxyMenuFunction(int changed, Function0 first, Function0 second, Function0 third, Function0 fourth, PreferenceStore store,
            boolean enabled, boolean visible) {
        this.kind = 1;
        this.captured = store;
        this.enabled = enabled;
        this.visible = visible;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composableScope, Object var2) {
        int flag = this.kind;
        Unit result = Unit.INSTANCE;
        // fourth is typed as Function because the Subscription constructor stores a Function1
        // there and the PreferenceStore constructor stores a Function0, so each branch casts it
        // back to its own type.
        Function callback = this.fourth;
        Object composable = this.captured;
        switch (flag) {
            case 0: {
                Subscription subscription = (Subscription) composable;
                Function1 onAction = (Function1) callback;
                Composer composer = (Composer) composableScope;
                // Neither constructor keeps its changed argument; both branches pass
                // updateChangedFlags(1) as the changed bits instead.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionCard.Content(
                        subscription,
                        this.enabled,
                        this.visible,
                        this.first,
                        onAction,
                        this.second,
                        this.third,
                        composer,
                        updatedFlags
                );
                return result;
            }
            // Reached for kind 1, the only other value a constructor sets.
            default: {
                PreferenceStore prefs = (PreferenceStore) composable;
                Function0 onAction = (Function0) callback;
                Composer composer = (Composer) composableScope;
                PreferenceActions.Content(
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        this.first,
                        this.second,
                        this.third,
                        onAction,
                        composer,
                        prefs,
                        this.enabled,
                        this.visible
                );
                return result;
            }
        }
    }

    public ProxyMenuFunction(Subscription subscription, boolean enabled, boolean visible, Function0 first, Function1 fourth,
            Function0 second, Function0 third, int changed) {
        this.kind = 0;
        this.captured = subscription;
        this.enabled = enabled;
        this.visible = visible;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }
}
