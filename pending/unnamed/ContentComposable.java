/*
 * Holds two lambdas over one ItemList, chosen by variant. Variant 0 takes an index as its second
 * argument and returns that Item's value. The other variant is a composable body that emits a
 * full-width box with a height constraint and a spring-animated size. It shows a progress
 * indicator while the list is null, a "no active connection" text when the list is empty, and
 * otherwise Text.Box with content from a ClickHandler over the list.
 */
package unnamed;

import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

public final class ContentComposable implements ComposableFunction2 {
    public final int variant;
    public final ItemList items;

    public ContentComposable(ItemList itemList, int i) {
        this.variant = i;
        this.items = itemList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemList itemList = this.items;
        switch (this.variant) {
            case 0:
                ((Integer) obj).getClass();
                // The second argument is the index into itemList.
                return ((Item) itemList.get((Integer) obj2)).value;
            default:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                AlignmentValue center = RootShell.center;
                // The lowest flag bit, and whether the low two bits equal 2, decide whether to
                // run; when the body is skipped, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier sizedModifier = SizeModifiers.heightIn(ArrayToList.modify(composer, SizeModifiers.fillMaxWidth(modifier, 1.0f)), 200.0f, 0.0f, 2);
                    sizedModifier.getClass();
                    PackedSize packedSize = new PackedSize(4294967297L);
                    Modifier animatedModifier = BackgroundModifiers.animateSize(sizedModifier, new Spring(0.9f, 273.39624f, packedSize));
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(RootShell.topStart, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocals locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCombine = BackgroundModifiers.combine(composer, animatedModifier);
                    MaterialDefaults.INSTANCE.getClass();
                    composer.startReusableNode();
                    // On first composition the layout node is created, and on later passes the
                    // existing one is reused. The Updater.set calls then refresh its measure
                    // policy, locals, key hash and modifier.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(RootShell.kindStart, composer, measurePolicy);
                    Updater.set(RootShell.kindLayout, composer, locals);
                    Integer hash = keyHash;
                    Updater.set(RootShell.kindPid, composer, hash);
                    Updater.syncKeyHash(composer);
                    Updater.set(RootShell.kindKey, composer, modifierCombine);
                    ShapeDefaults shapeDefaults = ShapeDefaults.INSTANCE;
                    if (itemList == null) {
                        // Each branch opens a replace group with its own key, so the loading,
                        // empty and filled states keep separate slot contents.
                        composer.startReplaceGroup(1902740978);
                        ProgressIndicator.show(shapeDefaults.clip(modifier, center), null, 0.0f, 0.0f, composer, 0, 30);
                        composer.endReplaceGroup(false);
                    } else if (((ListItems) itemList).isEmpty()) {
                        composer.startReplaceGroup(-1144417909);
                        String text = Updater.stringResource(R.string.home_speed_no_active_connection, composer);
                        Modifier textModifier = SizeModifiers.fillMaxWidth(shapeDefaults.clip(modifier, center), 1.0f);
                        long fontSize = TextUnits.sp(14);
                        // The text is drawn at 14 sp in the current LocalContentColor.
                        Text.show(text, textModifier, ((ContentColor) composer.consume(ColorScheme.LocalContentColor)).toColor(), null, fontSize, null, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1902759644);
                        Modifier listModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                        Padding padding = ComposeUtils.padding(0.0f, 0.0f, 0.0f, 12.0f, 7);
                        BorderStroke borderStroke = new BorderStroke(12.0f, true, new Preconditions(0));
                        // The ClickHandler is remembered in the composer's slots and rebuilt only
                        // when itemList has changed or the slot still holds EMPTY_SENTINEL, so
                        // recompositions with the same list reuse one instance.
                        boolean changed = composer.changed(itemList);
                        Object clickHandler = composer.rememberedValue();
                        if (changed || clickHandler == ConstantsHolder.EMPTY_SENTINEL) {
                            clickHandler = new ClickHandler(itemList, 0);
                            composer.updateRememberedValue(clickHandler);
                        }
                        Text.Box(listModifier, null, padding, borderStroke, null, null, false, null, (ComposableFunction) clickHandler, composer, 24966, 490);
                        composer.endReplaceGroup(false);
                    }
                    // Closes the group opened by startGroup for the box node.
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
