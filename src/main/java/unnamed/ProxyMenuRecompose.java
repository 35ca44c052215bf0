/*
 * Restart lambda that the composer keeps in the recompose scope of ProxyMenu.Content (set through
 * ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the composable again with
 * the captured arguments, the given composer and the caller's change flags with bit 0 set
 * (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProxyMenuRecompose implements Function2 {
    public final boolean expanded;
    public final Object onDismiss;
    public final Object currentMode;
    public final Object onModeSelected;
    public final Object currentTunStack;
    public final Object tunMode;
    public final boolean tunEnabled;
    public final boolean horizontalLayout;
    public final Object onLayoutChange;
    public final boolean singleColumn;
    public final Object onSingleColumnChange;
    public final boolean hideUnavailable;
    public final Object onHideUnavailableChange;
    public final boolean showGlobalGroup;
    public final Object onShowGlobalGroupChange;
    public final int sortMode;
    public final Object onSortChange;
    public final int changed;

    public ProxyMenuRecompose(boolean expanded, Function0 onDismiss, String currentMode, Function2 onModeSelected, String currentTunStack, ServiceMode tunMode, boolean tunEnabled, boolean horizontalLayout, Function1 onLayoutChange, boolean singleColumn, Function1 onSingleColumnChange, boolean hideUnavailable, Function1 onHideUnavailableChange, boolean showGlobalGroup, Function1 onShowGlobalGroupChange, int sortMode, Function1 onSortChange, int changed) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.currentMode = currentMode;
        this.onModeSelected = onModeSelected;
        this.currentTunStack = currentTunStack;
        this.tunMode = tunMode;
        this.tunEnabled = tunEnabled;
        this.horizontalLayout = horizontalLayout;
        this.onLayoutChange = onLayoutChange;
        this.singleColumn = singleColumn;
        this.onSingleColumnChange = onSingleColumnChange;
        this.hideUnavailable = hideUnavailable;
        this.onHideUnavailableChange = onHideUnavailableChange;
        this.showGlobalGroup = showGlobalGroup;
        this.onShowGlobalGroupChange = onShowGlobalGroupChange;
        this.sortMode = sortMode;
        this.onSortChange = onSortChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ProxyMenu.Content(this.expanded, (Function0) this.onDismiss, (String) this.currentMode, (Function2) this.onModeSelected, (String) this.currentTunStack, (ServiceMode) this.tunMode, this.tunEnabled, this.horizontalLayout, (Function1) this.onLayoutChange, this.singleColumn, (Function1) this.onSingleColumnChange, this.hideUnavailable, (Function1) this.onHideUnavailableChange, this.showGlobalGroup, (Function1) this.onShowGlobalGroupChange, this.sortMode, (Function1) this.onSortChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
