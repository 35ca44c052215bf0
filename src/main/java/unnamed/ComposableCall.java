/*
 * Restarts a LazyColumn call with the twelve values captured when it was first made. Each field
 * mirrors one LazyColumn parameter, so the call can be replayed with the same inputs when the
 * composer recomposes this scope.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;

public final class ComposableCall implements Function2 {
    public final Modifier modifier;
    public final LazyListState parameters;
    public final PaddingValues colors;
    public final boolean reverseLayout;
    public final Arrangement.Vertical arrangement;
    public final Alignment.Horizontal shape;
    public final FlingBehavior scope;
    public final boolean enabled;
    public final OverscrollEffect typography;
    public final Function1 content;
    public final int changed;
    public final int defaultFlags;

    public ComposableCall(Modifier modifier, LazyListState parameters, PaddingValues colors, boolean reverseLayout, Arrangement.Vertical arrangement, Alignment.Horizontal shape, FlingBehavior scope, boolean enabled, OverscrollEffect typography, Function1 content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.parameters = parameters;
        this.colors = colors;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.shape = shape;
        this.scope = scope;
        this.enabled = enabled;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The incoming flags are unboxed but ignored. The stored changed bits are reused with bit 0
     * set through updateChangedFlags, and defaultFlags are passed unchanged, so parameters left at
     * their defaults stay that way on every replay.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        LazyDslKt.LazyColumn(this.modifier, this.parameters, this.colors, this.reverseLayout, this.arrangement, this.shape, this.scope, this.enabled, this.typography, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
