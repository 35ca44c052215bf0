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
import androidx.compose.ui.node.ComposeUiNode;

public final class SystemInfoContent implements ContentFunction {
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
                SectionScope scope = (SectionScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // Throws NullPointerException when no scope is passed.
                scope.getClass();
                // shouldRender gets bit 0 of changed and whether changed & 0x11 differs from 16.
                // For example, changed = 16 passes false, which lets the composer skip, while 0 or
                // 17 passes true.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    // Fills the full width, then pads 12 horizontally and 6 vertically before the
                    // style is applied.
                    Modifier rowModifier = ModifierUtils.applyStyle(ComposeUtils.paddingAxes(
                            ComposeUtils.paddingAxes(SizeModifiers.fillWidth(base, 1.0F), 12.0F, 0.0F, 2), 0.0F, 6.0F, 1));
                    // Children are spaced 12 apart and aligned to the top.
                    LayoutPolicy policy = RememberUtils.rowPolicy(
                            new SpacedArrangement(12.0F, true, new SideAlignment(0)), RootShell.topAlignment, composer, 6);
                    // The 64-bit group key is folded to an int with Long.hashCode so it can be
                    // stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    LocalsMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BackgroundModifiers.materialize(composer, rowModifier);
                    UiNode.companion.getClass();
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
                    StringResources.applyUpdate(RootShell.setPolicy, composer, policy);
                    StringResources.applyUpdate(RootShell.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    StringResources.applyUpdate(RootShell.setKeyHash, composer, keyHashValue);
                    StringResources.finishSetters(composer);
                    StringResources.applyUpdate(RootShell.setModifier, composer, materialized);
                    RowItemScope rowScope = RowItemScope.INSTANCE;
                    // Both cards take weight 1.0, so each gets half the width left after the 12
                    // spacing; card padding is 16 on every side.
                    Modifier cardModifier = RowItemScope.weight(rowScope, base, 1.0F);
                    FillElement fill = SizeModifiers.fillElement;
                    ArrayToList.card(cardModifier.chain(fill), 0.0F, new Padding(16.0F, 16.0F, 16.0F, 16.0F), null,
                            ComposableLambdas.rememberLambda(518229530, new ContentLambda(15, this.cpuState), composer),
                            composer, 24960, 10);
                    // This card's body is this same class with kind 1, so it runs the default
                    // branch with the same CPU and RAM stats.
                    ArrayToList.card(RowItemScope.weight(rowScope, base, 1.0F).chain(fill), 0.0F,
                            new Padding(16.0F, 16.0F, 16.0F, 16.0F), null,
                            ComposableLambdas.rememberLambda(-1188806703,
                                    new SystemInfoContent(this.cpuState, this.ramState, 1), composer),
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
                CardContentScope scope = (CardContentScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    Modifier rowModifier = SizeModifiers.fillWidth(base, 1.0F);
                    // The title and the tag sit at opposite ends of the row, centred vertically.
                    LayoutPolicy policy = RememberUtils.rowPolicy(Alignments.spaceBetween, RootShell.centerAlignment,
                            composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    LocalsMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BackgroundModifiers.materialize(composer, rowModifier);
                    UiNode.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    StringResources.applyUpdate(RootShell.setPolicy, composer, policy);
                    StringResources.applyUpdate(RootShell.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    StringResources.applyUpdate(RootShell.setKeyHash, composer, keyHashValue);
                    StringResources.finishSetters(composer);
                    StringResources.applyUpdate(RootShell.setModifier, composer, materialized);
                    // The title uses the home_system string at 14 sp in title weight, tinted with
                    // the scheme's emphasis colour.
                    String title = StringResources.string(R.string.home_system, composer);
                    long fontSize = UiUtils.sp(14);
                    TextWeight weight = TextWeight.TITLE;
                    TextViews.show(title, null, ((ContentColor) composer.consume(LocalColors.scheme)).emphasisColor(),
                            null, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            262058);
                    int statusLevel = DeviceStatus.level;
                    ComposeUtils.tagLabel("SYS", DeviceStatus.statusText(composer), composer, 6);
                    // Closes the header row here, so the CPU and RAM lines that follow are not
                    // children of that row.
                    composer.endNode();
                    // The two stat lines differ only in label, value and the second padding value:
                    // 8 for CPU and 4 for RAM.
                    ComposeUtils.statLine("CPU", this.cpuState.cpuUsage,
                            ComposeUtils.paddingSides(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 390);
                    ComposeUtils.statLine("RAM", this.ramState.ramUsage,
                            ComposeUtils.paddingSides(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
