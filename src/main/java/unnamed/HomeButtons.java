/*
 * Renders the home screen's control buttons as a content lambda whose behaviour depends on kind.
 * Kind 0 runs in an item scope and hands every callback and flag to GroupingRules.buttons. Kind 1
 * runs in a column scope and emits a weighted row itself. The row shows exactly one branch, picked
 * in the order stopping, starting, reloading, otherwise start, and each branch uses its own
 * replaceable group key so the composer never mixes their remembered slots.
 */
package unnamed;

import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.TestTagKt;
public final class HomeButtons implements Function3 {
    /**
     * Picks the branch in invoke: 0 for the first constructor and 1 for the second.
     */
    public final int kind;

    public final Function0 reloadAction;

    public final Function0 restartAction;

    public final Function0 startAction;

    public final Function0 stopAction;
    /**
     * The four flags pick the row's content. isReloadInProgress matters only inside the reloading
     * branch, where it changes the reload label and the reload button's fifth argument.
     */
    public final boolean isReloading;
    public final boolean isReloadInProgress;
    public final boolean isStarting;
    public final boolean isStopping;

    /**
     * Builds a kind-0 instance whose argument order matches the GroupingRules.buttons call.
     */
    public HomeButtons(final Function0 restartAction, final Function0 stopAction, final Function0 reloadAction, final Function0 startAction, final boolean isStopping, final boolean isStarting, final boolean isReloading, final boolean isReloadInProgress) {
        this.kind = 0;
        this.restartAction = restartAction;
        this.stopAction = stopAction;
        this.reloadAction = reloadAction;
        this.startAction = startAction;
        this.isStopping = isStopping;
        this.isStarting = isStarting;
        this.isReloading = isReloading;
        this.isReloadInProgress = isReloadInProgress;
    }

    /**
     * Builds a kind-1 instance with the same fields but the flags first, so the two overloads
     * differ only by parameter order.
     */
    public HomeButtons(
            final boolean isStopping,
            final boolean isStarting,
            final boolean isReloading,
            final boolean isReloadInProgress,
            final Function0 reloadAction,
            final Function0 stopAction,
            final Function0 restartAction,
            final Function0 startAction
    ) {
        this.kind = 1;
        this.isStopping = isStopping;
        this.isStarting = isStarting;
        this.isReloading = isReloading;
        this.isReloadInProgress = isReloadInProgress;
        this.reloadAction = reloadAction;
        this.stopAction = stopAction;
        this.restartAction = restartAction;
        this.startAction = startAction;
    }

    @Override
    public final Object invoke(
            final Object o,
            final Object o2,
            final Object o3
    ) {
        switch (this.kind) {
            case 0: {
                final LazyItemScope itemScope = (LazyItemScope) o;
                final Composer composer = (Composer) o2;
                final int changed = (Integer) o3;
                itemScope.getClass();
                // Bit 0 forces execution. (changed & 0x11) == 0x10 means the scope argument is
                // unchanged, and then the group may be skipped.
                if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
                    GroupingRules.buttons(this.restartAction, this.stopAction, this.reloadAction, this.startAction, this.isStopping, this.isStarting, this.isReloading, this.isReloadInProgress, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final ColumnScope columnScope = (ColumnScope) o;
                final Composer composer = (Composer) o2;
                final int changed = (Integer) o3;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    final Modifier emptyModifier = Modifier.Companion;
                    // The row takes weight 1 inside the column and lays out its children from the
                    // start edge.
                    final Modifier rowModifier = columnScope.weight(emptyModifier, 1.0f, true);
                    final MeasurePolicy measureRule = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    // Opens a layout node, creating it on first insertion and reusing it
                    // otherwise. The provide calls that follow set its measure rule, locals, key
                    // hash and materialized modifier before any child is emitted.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measureRule);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentLocals);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash));
                    Updater.syncKeyHash(composer);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    final Object empty = Composer.Companion.getEmpty();
                    final RowScope rowScope = RowScopeInstance.INSTANCE;
                    if (this.isStopping) {
                        composer.startReplaceableGroup(597467514);
                        final String string = ComposeSupport.stringResource(R.string.home_stopping_btn, composer);
                        final long foregroundColor = ((AppColors) composer.consume(LocalColors.current)).secondary();
                        // The click action is created only when the remembered slot is empty and
                        // is read back on later recompositions, because nothing it depends on
                        // changes.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ClickAction(0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The fifth argument is false here, the same slot that the reload button
                        // fills with !isReloadInProgress, and default mask 96 keeps it explicit.
                        GroupingRules.actionButton(string, foregroundColor, (Function0) onClick, rowScope.weight(emptyModifier, 1.0f, true), false, 0L, 0.0f, composer, 24960, 96);
                        composer.endReplaceGroup();
                    }
                    else {
                        if (this.isStarting) {
                            composer.startReplaceableGroup(597477744);
                            final String string2 = ComposeSupport.stringResource(R.string.home_starting_btn, composer);
                            final long startingColor = DeviceStatus.startingColor(composer);
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = new ClickAction(1);
                                composer.updateRememberedValue(onClick);
                            }
                            GroupingRules.actionButton(string2, startingColor, (Function0) onClick, rowScope.weight(emptyModifier, 1.0f, true), false, 0L, 0.0f, composer, 24960, 96);
                            composer.endReplaceGroup();
                        }
                        else {
                            // Reloading shows reload, stop and restart buttons side by side. Each
                            // is weighted 1, they are separated by spacers, and each takes its
                            // color from DeviceStatus for its icon.
                            if (this.isReloading) {
                                composer.startReplaceableGroup(1342276519);
                                final boolean isReloadInProgress = this.isReloadInProgress;
                                final String string3 = ComposeSupport.stringResource(isReloadInProgress ? R.string.home_reloading : R.string.home_reload, composer);
                                final long foregroundColor2 = DeviceStatus.colorsFor(ServiceAction.Reload, composer).color;
                                final Modifier tag = TestTagKt.testTag(rowScope.weight(emptyModifier, 1.0f, true), "Home.ReloadButton");
                                // While a reload is in progress, the label switches to
                                // home_reloading and the fifth argument becomes false.
                                GroupingRules.actionButton(string3, foregroundColor2, this.reloadAction, tag, !isReloadInProgress, 0L, 0.0f, composer, 0, 96);
                                GroupingRules.spacer(0, composer);
                                final String string4 = ComposeSupport.stringResource(R.string.home_stop, composer);
                                final long foregroundColor3 = DeviceStatus.colorsFor(ServiceAction.Stop, composer).color;
                                final Modifier tag2 = TestTagKt.testTag(rowScope.weight(emptyModifier, 1.0f, true), "Home.StopButton");
                                // Default mask 112 adds bit 0x10 to 96, so this button's fifth
                                // argument is marked as defaulted, unlike the reload button's.
                                GroupingRules.actionButton(string4, foregroundColor3, this.stopAction, tag2, false, 0L, 0.0f, composer, 0, 112);
                                GroupingRules.spacer(0, composer);
                                final String string5 = ComposeSupport.stringResource(R.string.home_restart, composer);
                                final long foregroundColor4 = DeviceStatus.colorsFor(ServiceAction.Restart, composer).color;
                                final Modifier tag3 = TestTagKt.testTag(rowScope.weight(emptyModifier, 1.0f, true), "Home.RestartButton");
                                GroupingRules.actionButton(string5, foregroundColor4, this.restartAction, tag3, false, 0L, 0.0f, composer, 0, 112);
                                composer.endReplaceGroup();
                            }
                            else {
                                // Idle state shows a single start button 46 high, with a primary
                                // foreground, a secondary content color and the extra 16.0f
                                // argument.
                                composer.startReplaceableGroup(597527626);
                                final String string6 = ComposeSupport.stringResource(R.string.home_start, composer);
                                final CompositionLocal colorsKey = LocalColors.current;
                                final long foregroundColor5 = ((AppColors) composer.consume(colorsKey)).primary();
                                final Modifier tag4 = TestTagKt.testTag(SizeModifiers.height(rowScope.weight(emptyModifier, 1.0f, true), 46.0f), "Home.StartButton");
                                final long contentColor = ((AppColors) composer.consume(colorsKey)).secondary();
                                GroupingRules.actionButton(string6, foregroundColor5, this.startAction, tag4, false, contentColor, 16.0f, composer, 1572864, 16);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                    // endGroup(true) closes the layout node opened by startNode, after the
                    // branch's replaceable group has already been closed with false.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
