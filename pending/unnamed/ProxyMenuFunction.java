package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ProxyMenuFunction implements mv1 {
    public final boolean enabled;
    public final boolean visible;
    public final Object captured;
    public final wu1 first;
    public final wu1 second;
    public final wu1 third;
    public final iv1 fourth;
    public final int kind;

    public ProxyMenuFunction(int changed, wu1 first, wu1 second, wu1 third, wu1 fourth, PreferenceStore store,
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
    public final Object h(Object composableScope, Object var2) {
        int flag = this.kind;
        Unit result = Unit.INSTANCE;
        iv1 callback = this.fourth;
        Object composable = this.captured;
        switch (flag) {
            case 0: {
                Subscription subscription = (Subscription) composable;
                yu1 onAction = (yu1) callback;
                Composer composer = (Composer) composableScope;
                int updatedFlags = j92.F(1);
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
            default: {
                PreferenceStore prefs = (PreferenceStore) composable;
                wu1 onAction = (wu1) callback;
                Composer composer = (Composer) composableScope;
                PreferenceActions.Content(
                        j92.F(1),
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

    public ProxyMenuFunction(Subscription subscription, boolean enabled, boolean visible, wu1 first, yu1 fourth,
            wu1 second, wu1 third, int changed) {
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
