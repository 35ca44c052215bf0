/*
 * Restart lambda that the composer keeps in the recompose scope of RootShell.overlayEntry (set
 * through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the composable
 * again with the captured arguments, the given composer and the caller's change flags with bit 0
 * set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EntryRestartCall implements Function2 {
    public final Object owner;
    public final Object entry;
    public final int changed;
    public final int kind;

    public EntryRestartCall(RootShell owner, OverlayEntry entry, int changed, int kind) {
        this.owner = owner;
        this.entry = entry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((RootShell) this.owner).overlayEntry((OverlayEntry) this.entry, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
