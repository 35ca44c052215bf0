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
import androidx.compose.ui.node.ComposeUiNode;

public final class RuleOverrideComposable implements ContentFunction {
    public final boolean enabled;
    public final ComposeModifier onAddClick;
    public final ProxySettingsViewModel orderState;
    public final ComposeModifier onSaveClick;
    public final MutableState expandedState;
    public final MutableState draftState;
    public final MutableState onEditClick;
    public final MutableState onDeleteClick;

    public RuleOverrideComposable(boolean enabled, ComposeModifier onAddClick, ProxySettingsViewModel orderState,
                                  ComposeModifier onSaveClick, MutableState expandedState, MutableState draftState,
                                  MutableState onEditClick, MutableState onDeleteClick) {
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
            SwitchComponent addIcon = (SwitchComponent) AddIconHolder.icon.getValue();
            String ruleOverrideAdd = StringResources.stringResource(R.string.rule_override_add, composer);
            boolean boolValue = this.enabled;
            // The add row and the save row below both take enabled, so a false value turns off
            // both buttons.
            RuleOverrideScreensKt.SwitchRow(addIcon, ruleOverrideAdd, boolValue, this.onAddClick, "RuleOverride.AddButton", composer, 24576);
            MeasurePolicy measurePolicy = ThemeDefaults2.lookupOrDefault(RootShell.topStart, false);
            int intValue2 = Long.hashCode(composer.getCompositeKeyHashCode());
            ColorScheme colorScheme = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier bgModifier = BackgroundModifiers.materialize(composer, modifier);
            MaterialDefaults.INSTANCE.getClass();
            // A fresh node is created on the first composition, when inserting is true, and the
            // existing node is reused on later passes. The set calls that follow write the measure
            // policy, the local map, the key hash and the modifier into it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            StringResources.set(RootShell.kindStart, composer, measurePolicy);
            StringResources.set(RootShell.kindLayout, composer, colorScheme);
            StringResources.set(RootShell.kindPid, composer, Integer.valueOf(intValue2));
            StringResources.commitKeyHash(composer);
            StringResources.set(RootShell.kindKey, composer, bgModifier);
            MutableState mutableState = this.expandedState;
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            Modifier moreModifier = TestTagModifiers.testTag(modifier, "RuleOverride.MoreButton");
            // Each rememberedValue call reads the next slot, and EMPTY_SENTINEL marks a slot never
            // written, so each lambda is built once and then stored. The sequence of these
            // remember blocks must stay the same between passes, or slots would be read out of
            // step.
            Object TV = composer.rememberedValue();
            Marker2 Emitter = ConstantsHolder.EMPTY_SENTINEL;
            if (TV == Emitter) {
                TV = new StateLambda(23, mutableState);
                composer.updateRememberedValue(TV);
            }
            SwitchComponents.ToggleButton((ComposeModifier) TV, moreModifier, boolValue, booleanValue, 0L, 0.0f, 0.0f, 0.0f, ComposeUtils.composableLambda(92615152, new IconContent(4, boolValue), composer), composer, 100663350, 240);
            boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
            State state = this.draftState;
            // The overlay's inputs come from the current draft: whether primaryEntries and
            // secondaryEntries hold anything, and whether a reset is available.
            boolean z = !((Data) state.getValue()).primaryEntries.isEmpty();
            boolean confirmEmpty = !((Data) state.getValue()).secondaryEntries.isEmpty();
            boolean boolValue2 = ((Data) state.getValue()).resetAvailable;
            Object TV2 = composer.rememberedValue();
            if (TV2 == Emitter) {
                TV2 = new StateLambda(24, mutableState);
                composer.updateRememberedValue(TV2);
            }
            ComposeModifier onExpandToggle = (ComposeModifier) TV2;
            Object TV3 = composer.rememberedValue();
            if (TV3 == Emitter) {
                TV3 = new StateLambda(25, this.onEditClick);
                composer.updateRememberedValue(TV3);
            }
            ComposeModifier onEditLambda = (ComposeModifier) TV3;
            Object TV4 = composer.rememberedValue();
            if (TV4 == Emitter) {
                TV4 = new StateLambda(26, this.onDeleteClick);
                composer.updateRememberedValue(TV4);
            }
            ComposeModifier onDeleteLambda = (ComposeModifier) TV4;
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
            RuleOverrideScreensKt.TopEndOverlay(booleanValue2, z, confirmEmpty, boolValue2, onExpandToggle, onEditLambda, onDeleteLambda, (ComposeModifier) (FunctionReference2) TV5, composer, 1794048);
            // Closes the box node opened by startNode; the save row emitted after it is a sibling
            // of the box, not a child.
            composer.endNode();
            SwitchComponent ItemState = SaveIconHolder.getIcon();
            String commonSave = StringResources.stringResource(R.string.common_save, composer);
            // Save is enabled only when enabled and the draft's canSave both hold; for example,
            // enabled true with canSave false gives a disabled button.
            boolean saveEnabled = boolValue && ((Data) state.getValue()).canSave;
            boolean boolChanged2 = composer.changed(viewModel);
            ComposeModifier onSave = this.onSaveClick;
            // The save handler captures two values, so it is rebuilt when either one changes. The
            // non-short-circuit OR still calls changed(onSave) when orderState has already
            // changed.
            boolean boolChanged3 = boolChanged2 | composer.changed(onSave);
            Object TV6 = composer.rememberedValue();
            if (boolChanged3 || TV6 == Emitter) {
                TV6 = new ViewModelActionLambda(14, viewModel, onSave);
                composer.updateRememberedValue(TV6);
            }
            RuleOverrideScreensKt.SwitchRow(ItemState, commonSave, saveEnabled, (ComposeModifier) TV6, "RuleOverride.SaveButton", composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
