/*
 * Restart lambda that the composer keeps in the recompose scope of ProxyComposables.ProxyNodeList
 * (set through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the
 * composable again with the captured arguments, the given composer and the caller's change flags
 * with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart
 * lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeListRestart implements Function2 {
    public final Object names;
    public final Object group;
    public final Object layoutState;
    public final Object testingNodes;
    public final Object onTest;
    public final Object onSelect;
    public final Object modifier;
    public final int changed;
    public final int kind;

    public NodeListRestart(ImmutableList names, ProxyGroupItem group, State layoutState, ImmutableSet testingNodes, Function1 onTest, Function1 onSelect, Modifier modifier, int changed, int kind) {
        this.names = names;
        this.group = group;
        this.layoutState = layoutState;
        this.testingNodes = testingNodes;
        this.onTest = onTest;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ProxyComposables.ProxyNodeList((ImmutableList) this.names, (ProxyGroupItem) this.group, (State) this.layoutState, (ImmutableSet) this.testingNodes, (Function1) this.onTest, (Function1) this.onSelect, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
