/*
 * Performs one of three actions on a shared ScopeSource, chosen by flags. Action 0 makes sure the
 * composition has a Scope2, stores it in the holder and initializes it. If the factory changed, it
 * also swaps in the new one, marks the scope dirty and schedules an update. Action 1 stores the
 * incoming Transition, and every other value enqueues a ScopeCallback with the given content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public final class StateHandler implements Function2 {
    public final int flags;
    public final ScopeSource holder;

    public StateHandler(ScopeSource t, int n) {
        this.flags = n;
        this.holder = t;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (flags) {
            case 0 -> {
                SubcomposeSlotReusePolicy factory = this.holder.factory;
                CompositionImpl compositionImpl = (CompositionImpl) a;
                Scope2 scope2 = compositionImpl.scope;
                // A Scope2 is created only once per composition and reused afterwards.
                if (scope2 == null) {
                    scope2 = new Scope2(compositionImpl, factory);
                    compositionImpl.scope = scope2;
                }
                this.holder.scopeInstance = scope2;
                this.holder.scope().initialize();
                Scope2 scope3 = this.holder.scope();
                // Only a changed factory marks the scope dirty and schedules an update, so
                // repeated calls with the same factory do no extra work.
                if (scope3.factory != factory) {
                    scope3.factory = factory;
                    scope3.markDirty(false);
                    CompositionImpl.scheduleUpdate(scope3.node, false, 7);
                }
            }
            case 1 -> {
                CompositionContext state = (CompositionContext) b;
                this.holder.scope().incomingState = state;
            }
            default -> {
                CompositionImpl compositionImpl = (CompositionImpl) a;
                Function2 content = (Function2) b;
                Scope2 scope = this.holder.scope();
                String tag = scope.tag;
                compositionImpl.enqueue(new ScopeCallback(scope, content, tag));
            }
        }
        return Unit.INSTANCE;
    }
}
