/*
 * A composable content function whose kind field selects one of two layouts for CPU and RAM
 * statistics. Kind 0 lays out a padded row of two equally weighted cards. The first card's body is
 * a ContentLambda holding the CPU stats; the second card's body is a new SystemInfoContent of kind
 * 1 sharing the same stats. Any other kind draws a header row with the system title and a status
 * tag, followed by CPU and RAM stat lines. Both branches build their row node in the same order:
 * begin, insert or reuse, apply setters, then endGroup(true).
 */
package unnamed;

import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
public final class SystemInfoContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 is the two-card row, every other value is the card body.
     */
    public final int kind;
    public final CpuStats cpuState;
    public final RamStats ramState;

    public SystemInfoContent(CpuStats cpuStats, RamStats ramStats, int selector) {
        this.kind = selector;
        this.cpuState = cpuStats;
        this.ramState = ramStats;
    }

    /**
     * Arguments arrive untyped as a scope, the UiComposer and a boxed changed mask; the result is
     * always VoidResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // Throws NullPointerException when no scope is passed.
                scope.getClass();
                // shouldRender gets bit 0 of changed and whether changed & 0x11 differs from 16.
                // For example, changed = 16 passes false, which lets the composer skip, while 0 or
                // 17 passes true.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    // Fills the full width, then pads 12 horizontally and 6 vertically. The cards'
                    // height is left unbounded: the address card's first row fills the height it gets.
                    Modifier rowModifier = ComposeUtils.paddingSymmetric(
                            ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(base, 1.0F), 12.0F, 0.0F, 2), 0.0F, 6.0F, 1);
                    // Children are spaced 12 apart and aligned to the top.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(
                            SpacedArrangement.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
                    // The 64-bit group key is folded to an int with Long.hashCode so it can be
                    // stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A fresh node is created while the composer is inserting; otherwise the node
                    // already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order, with finishSetters between the key hash and
                    // the modifier; the same order is repeated in the other branch.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    Updater.syncKeyHash(composer);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // Both cards take weight 1.0, so each gets half the width left after the 12
                    // spacing; card padding is 16 on every side.
                    Modifier cardModifier = rowScope.weight(base, 1.0F, true);
                    Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    SurfaceCard.card(cardModifier.then(fill), 0.0F, ComposeUtils.padding(16.0F, 16.0F, 16.0F, 16.0F, 0), null,
                            ComposableLambdaKt.rememberComposableLambda(518229530, true, new ContentLambda(15, this.cpuState), composer, 54),
                            composer, 24960, 10);
                    // This card's body is this same class with kind 1, so it runs the default
                    // branch with the same CPU and RAM stats.
                    SurfaceCard.card(rowScope.weight(base, 1.0F, true).then(fill), 0.0F,
                            ComposeUtils.padding(16.0F, 16.0F, 16.0F, 16.0F, 0), null,
                            ComposableLambdaKt.rememberComposableLambda(-1188806703, true,
                                    new SystemInfoContent(this.cpuState, this.ramState, 1), composer, 54),
                            composer, 24960, 10);
                    // Closes the row node opened by beginReusableNode.
                    composer.endNode();
                } else {
                    // Nothing relevant changed, so the earlier output is kept.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    // The title and the tag sit at opposite ends of the row, centred vertically.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(),
                            composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    Updater.syncKeyHash(composer);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The title uses the home_system string at 14 sp in title weight, tinted with
                    // the scheme's emphasis colour.
                    String title = ComposeSupport.stringResource(R.string.home_system, composer);
                    long fontSize = TextUnitKt.getSp(14);
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    TextViews.text(title, null, ((AppColors) composer.consume(LocalColors.current)).emphasisColor(),
                            null, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            262058);
                    ComposeUtils.renderLabel("SYS", DeviceStatus.statusText(composer), composer, 6);
                    // Closes the header row here, so the CPU and RAM lines that follow are not
                    // children of that row.
                    composer.endNode();
                    // The two stat lines differ only in label, value and the second padding value:
                    // 8 for CPU and 4 for RAM.
                    ComposeUtils.renderRow("CPU", this.cpuState.cpuUsage,
                            ComposeUtils.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 390);
                    ComposeUtils.renderRow("RAM", this.ramState.ramUsage,
                            ComposeUtils.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
