/*
 * Restart lambda that the composer keeps in the recompose scope of
 * ThemeSettingsKt.ThemeSettingsScreen (set through ScopeUpdateScope.updateScope): when the scope
 * is invalidated, it calls the composable again with the captured arguments, the given composer
 * and the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class cw4 implements Function2 {
    public final Object preferenceStore;
    public final Object themeState;
    public final Object modifier2;
    public final float contentOffset;
    public final boolean isActive;
    public final Object slotModifier1;
    public final Object decoratorComposable;
    public final Object slotModifier2;
    public final Object slotModifier3;
    public final Object slotModifier4;
    public final Object slotModifier5;
    public final Object slotModifier6;
    public final Object slotModifier7;
    public final Object slotModifier8;
    public final Object slotModifier9;
    public final int changed;

    public cw4(PreferenceStore preferenceStore, ThemeState themeState, Modifier modifier2, float contentOffset, boolean isActive, Function0 slotModifier1, Function1 decoratorComposable, Function0 slotModifier2, Function0 slotModifier3, Function0 slotModifier4, Function0 slotModifier5, Function0 slotModifier6, Function0 slotModifier7, Function0 slotModifier8, Function0 slotModifier9, int changed) {
        this.preferenceStore = preferenceStore;
        this.themeState = themeState;
        this.modifier2 = modifier2;
        this.contentOffset = contentOffset;
        this.isActive = isActive;
        this.slotModifier1 = slotModifier1;
        this.decoratorComposable = decoratorComposable;
        this.slotModifier2 = slotModifier2;
        this.slotModifier3 = slotModifier3;
        this.slotModifier4 = slotModifier4;
        this.slotModifier5 = slotModifier5;
        this.slotModifier6 = slotModifier6;
        this.slotModifier7 = slotModifier7;
        this.slotModifier8 = slotModifier8;
        this.slotModifier9 = slotModifier9;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ThemeSettingsKt.ThemeSettingsScreen((PreferenceStore) this.preferenceStore, (ThemeState) this.themeState, (Modifier) this.modifier2, this.contentOffset, this.isActive, (Function0) this.slotModifier1, (Function1) this.decoratorComposable, (Function0) this.slotModifier2, (Function0) this.slotModifier3, (Function0) this.slotModifier4, (Function0) this.slotModifier5, (Function0) this.slotModifier6, (Function0) this.slotModifier7, (Function0) this.slotModifier8, (Function0) this.slotModifier9, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
