/*
 * Draws a rule-override toolbar in three parts: an add button, a box holding a more-options toggle
 * with an overlay beside it, and a save button. The enabled flag gates the add, toggle and save
 * controls. expandedState drives the toggle and the overlay, and draftState supplies the overlay's
 * flags and the save button's canSave. Click handlers are kept in the composer's remembered slots
 * so later passes reuse them; only the reset and save handlers are rebuilt, and only when
 * orderState or onSaveClick changes.
 */
package unnamed;

import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class RuleOverrideComposable implements Function3 {
    public final boolean enabled;
    public final Function0 onAddClick;
    public final ProxySettingsViewModel orderState;
    public final Function0 onSaveClick;
    public final State expandedState;
    public final State draftState;
    public final State onEditClick;
    public final State onDeleteClick;

    public RuleOverrideComposable(boolean enabled, Function0 onAddClick, ProxySettingsViewModel orderState,
                                  Function0 onSaveClick, State expandedState, State draftState,
                                  State onEditClick, State onDeleteClick) {
        this.enabled = enabled;
        this.onAddClick = onAddClick;
        this.orderState = orderState;
        this.onSaveClick = onSaveClick;
        this.expandedState = expandedState;
        this.draftState = draftState;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
    }

    /**
     * Takes the row scope, the Composer and a changed-flags integer, and returns Unit after
     * emitting the three parts in a fixed order.
     */
    @Override
    public final Object invoke(Object receiver, Object obj, Object obj2) {
        RowScope rowScope = (RowScope) receiver;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        rowScope.getClass();
        // When shouldExecute reports that no work is needed, the else branch calls skipToGroupEnd,
        // which keeps the row emitted on the previous pass.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ImageVector addIcon = AppIcons.endIcon;
            String ruleOverrideAdd = ComposeSupport.stringResource(R.string.rule_override_add, composer);
            boolean boolValue = this.enabled;
            // The add row and the save row below both take enabled, so a false value turns off
            // both buttons.
            RuleOverrideScreensKt.SwitchRow(addIcon, ruleOverrideAdd, boolValue, this.onAddClick, "RuleOverride.AddButton", composer, 24576);
            MeasurePolicy measurePolicy = ThemeDefaults2.lookupOrDefault(RootShell.topStart, false);
            int intValue2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap colorScheme = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier bgModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // A fresh node is created on the first composition, when inserting is true, and the
            // existing node is reused on later passes. The set calls that follow write the measure
            // policy, the local map, the key hash and the modifier into it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, colorScheme);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(intValue2));
            Updater.syncKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, bgModifier);
            State mutableState = this.expandedState;
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            Modifier moreModifier = TestTagKt.testTag(modifier, "RuleOverride.MoreButton");
            // Each rememberedValue call reads the next slot, and EMPTY_SENTINEL marks a slot never
            // written, so each lambda is built once and then stored. The sequence of these
            // remember blocks must stay the same between passes, or slots would be read out of
            // step.
            Object TV = composer.rememberedValue();
            Object Emitter = Composer.Companion.getEmpty();
            if (TV == Emitter) {
                TV = new StateLambda(23, mutableState);
                composer.updateRememberedValue(TV);
            }
            SwitchComponents.ToggleButton((Function0) TV, moreModifier, booleanValue, boolValue, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(92615152, true, new SwitchLabel(AppIcons.getMore(), "", boolValue), composer, 54), composer, 100663350, 240);
            boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
            State state = this.draftState;
            // The overlay's inputs come from the current draft: whether primaryEntries and
            // secondaryEntries hold anything, and whether a reset is available.
            boolean z = !((RuleEditorState) state.getValue()).primaryEntries.isEmpty();
            boolean confirmEmpty = !((RuleEditorState) state.getValue()).secondaryEntries.isEmpty();
            boolean boolValue2 = ((RuleEditorState) state.getValue()).resetAvailable;
            Object TV2 = composer.rememberedValue();
            if (TV2 == Emitter) {
                TV2 = new StateActionRunner(1, (MutableState) mutableState);
                composer.updateRememberedValue(TV2);
            }
            Function0 onExpandToggle = (Function0) TV2;
            Object TV3 = composer.rememberedValue();
            if (TV3 == Emitter) {
                TV3 = new StateActionRunner(2, (MutableState) this.onEditClick);
                composer.updateRememberedValue(TV3);
            }
            Function0 onEditLambda = (Function0) TV3;
            Object TV4 = composer.rememberedValue();
            if (TV4 == Emitter) {
                TV4 = new StateActionRunner(2, (MutableState) this.onDeleteClick);
                composer.updateRememberedValue(TV4);
            }
            Function0 onDeleteLambda = (Function0) TV4;
            ProxySettingsViewModel viewModel = this.orderState;
            // The reset handler is a reference bound to orderState's resetOrder. It is rebuilt
            // whenever orderState changes, so a new view model gets its own reference.
            boolean boolChanged = composer.changed(viewModel);
            Object TV5 = composer.rememberedValue();
            if (boolChanged || TV5 == Emitter) {
                ProxySettingsViewModel owner = viewModel;
                TV5 = new RulesPresentCheck(0, owner, ProxySettingsViewModel.class, "resetOrder", "resetOrder()V", 0, 15);
                viewModel = owner;
                composer.updateRememberedValue(TV5);
            }
            RuleOverrideScreensKt.TopEndOverlay(booleanValue2, z, confirmEmpty, boolValue2, onExpandToggle, onEditLambda, onDeleteLambda, (Function0) (FunctionReferenceImpl) TV5, composer, 1794048);
            // Closes the box node opened by startNode; the save row emitted after it is a sibling
            // of the box, not a child.
            composer.endNode();
            ImageVector ItemState = ScreenIcons.getCheck();
            String commonSave = ComposeSupport.stringResource(R.string.common_save, composer);
            // Save is enabled only when enabled and the draft's canSave both hold; for example,
            // enabled true with canSave false gives a disabled button.
            boolean saveEnabled = boolValue && ((RuleEditorState) state.getValue()).canSave;
            boolean boolChanged2 = composer.changed(viewModel);
            Function0 onSave = this.onSaveClick;
            // The save handler captures two values, so it is rebuilt when either one changes. The
            // non-short-circuit OR still calls changed(onSave) when orderState has already
            // changed.
            boolean boolChanged3 = boolChanged2 | composer.changed(onSave);
            Object TV6 = composer.rememberedValue();
            if (boolChanged3 || TV6 == Emitter) {
                TV6 = new ViewModelActionLambda(14, viewModel, onSave);
                composer.updateRememberedValue(TV6);
            }
            RuleOverrideScreensKt.SwitchRow(ItemState, commonSave, saveEnabled, (Function0) TV6, "RuleOverride.SaveButton", composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
