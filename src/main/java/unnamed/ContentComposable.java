/*
 * Holds two lambdas over one ItemList, chosen by variant. Variant 0 takes an index as its second
 * argument and returns that Item's value. The other variant is a composable body that emits a
 * full-width box with a height constraint and a spring-animated size. It shows a progress
 * indicator while the list is null, a "no active connection" text when the list is empty, and
 * otherwise a LazyColumn whose content is a ConnectionListContent over the list.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;

import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import java.util.Collection;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.SpringSpec;
public final class ContentComposable implements Function2 {
    public final int variant;
    public final ImmutableList items;

    public ContentComposable(ImmutableList itemList, int i) {
        this.variant = i;
        this.items = itemList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImmutableList itemList = this.items;
        switch (this.variant) {
            case 0:
                ((Integer) obj).getClass();
                // The second argument is the index into itemList.
                return ((SpeedItem) itemList.get((Integer) obj2)).value;
            default:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                Alignment center = RootShell.center;
                // The lowest flag bit, and whether the low two bits equal 2, decide whether to
                // run; when the body is skipped, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier sizedModifier = SizeModifiers.heightIn(ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxWidth(modifier, 1.0f)), 200.0f, 0.0f, 2);
                    sizedModifier.getClass();
                    PackedSize packedSize = new PackedSize(4294967297L);
                    Modifier animatedModifier = SizeAnimations.animateSize(sizedModifier, new SpringSpec(0.9f, 273.39624f, SizeAnimations.intSize(packedSize.value)));
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(RootShell.topStart, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCombine = ComposedModifierKt.materializeModifier(composer, animatedModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // On first composition the layout node is created, and on later passes the
                    // existing one is reused. The Updater.set calls then refresh its measure
                    // policy, locals, key hash and modifier.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer hash = keyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    Updater.syncKeyHash(composer);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierCombine);
                    BoxScopeInstance shapeDefaults = BoxScopeInstance.INSTANCE;
                    if (itemList == null) {
                        // Each branch opens a replace group with its own key, so the loading,
                        // empty and filled states keep separate slot contents.
                        composer.startReplaceGroup(1902740978);
                        ProgressIndicator.show(shapeDefaults.align(modifier, center), null, 0.0f, 0.0f, composer, 0, 30);
                        composer.endReplaceGroup();
                    } else if (((Collection) itemList).isEmpty()) {
                        composer.startReplaceGroup(-1144417909);
                        String text = ComposeSupport.stringResource(R.string.home_speed_no_active_connection, composer);
                        Modifier textModifier = SizeKt.fillMaxWidth(shapeDefaults.align(modifier, center), 1.0f);
                        long fontSize = TextUnitKt.getSp(14);
                        // The text is drawn at 14 sp in the current LocalContentColor.
                        TextViews.text(text, textModifier, ColorValues.unbox(composer.consume(ContentColorKt.getLocalContentColor())), null, fontSize, null, null, 0L, 3, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1902759644);
                        Modifier listModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                        PaddingValues padding = ComposeUtils.padding(0.0f, 0.0f, 0.0f, 12.0f, 7);
                        Arrangement.HorizontalOrVertical borderStroke = ComposeUtils.spacedBy(12.0f);
                        // The ClickHandler is remembered in the composer's slots and rebuilt only
                        // when itemList has changed or the slot still holds EMPTY_SENTINEL, so
                        // recompositions with the same list reuse one instance.
                        boolean changed = composer.changed(itemList);
                        Object clickHandler = composer.rememberedValue();
                        if (changed || clickHandler == Composer.Companion.getEmpty()) {
                            clickHandler = new ConnectionListContent(itemList, 0);
                            composer.updateRememberedValue(clickHandler);
                        }
                        LazyDslKt.LazyColumn(listModifier, null, padding, false, borderStroke, null, null, true, null, (Function1) clickHandler, composer, 24966, 490);
                        composer.endReplaceGroup();
                    }
                    // Closes the group opened by startGroup for the box node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
