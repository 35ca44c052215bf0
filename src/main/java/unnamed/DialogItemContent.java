/*
 * Renders one row of a lazily built list, with the row type picked by the variant: 0 draws a log
 * entry, 1 draws an item inside a padded full-width container, and any other value draws a
 * toggleable list item keyed by a string. The constructor stores the shared list, a state object
 * and the variant. invoke reads the row's scope, index, composer and change flags, decides whether
 * to run, and always returns Unit. The state object's type depends on the variant: a MutableState
 * of LogUiState, an Operation, or an ItemMap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlinx.collections.immutable.ImmutableList;
public final class DialogItemContent implements Function4 {
    /**
     * Only 0 and 1 have their own branches; every other value takes the default branch.
     */
    public final int variant;
    public final List items;
    /**
     * Each branch casts this to a different type, so a state that does not match the variant
     * throws ClassCastException in invoke.
     */
    public final Object state;

    public DialogItemContent(List list, Object obj, int i) {
        this.variant = i;
        this.items = list;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean isCore = true;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        Object obj5 = this.state;
        Modifier modifier = Modifier.Companion;
        switch (this.variant) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int flags = changedFlags;
                // When the caller's bits 6 are unset, the code asks the composer: it ORs in 4 if
                // the scope changed and 2 if not. Bits 0x30 are filled the same way for the index,
                // with 32 or 16.
                if ((changedFlags & 6) == 0) {
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(intValue) ? 32 : 16;
                }
                // The second argument is false only when the masked bits equal 146. That means bit
                // 0 is clear, scope and index are both reported unchanged (2 and 16), and bit 128
                // is set; for example, flags 2|16|128 give 146.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // In this variant the list must be an ItemList.
                    LogEntry logEntry = (LogEntry) ((ImmutableList) list).get(intValue);
                    composer.startReplaceableGroup(1992201792);
                    // isCore stays true only when the state's current source is LogCategory.Core.
                    if (((LogUiState) ((State) obj5).getValue()).source != LogCategory.Core) {
                        isCore = false;
                    }
                    LogViewsKt.renderLogCard(logEntry, isCore, composer, 0);
                    composer.endReplaceableGroup();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changedFlags2 = ((Number) obj4).intValue();
                int flags2 = changedFlags2;
                if ((changedFlags2 & 6) == 0) {
                    flags2 |= !composer2.changed(itemScope2) ? 2 : 4;
                }
                if ((changedFlags2 & 0x30) == 0) {
                    flags2 |= composer2.changed(intValue2) ? 32 : 16;
                }
                if (composer2.shouldExecute((flags2 & 0x93) != 146, flags2 & 1)) {
                    // In this variant the list must be an ArrayList.
                    Item item = (Item) ((ArrayList) list).get(intValue2);
                    composer2.startReplaceableGroup(1091181957);
                    SurfaceCard.card(ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0f), 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7), 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(-313649127, true, new ItemRow(item, (Operation) obj5), composer2, 54), composer2, 24582, 14);
                    composer2.endReplaceableGroup();
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changedFlags3 = ((Number) obj4).intValue();
                Map itemMap = (Map) obj5;
                int flags3 = changedFlags3;
                if ((changedFlags3 & 6) == 0) {
                    flags3 |= composer3.changed(itemScope3) ? 4 : 2;
                }
                if ((changedFlags3 & 0x30) == 0) {
                    flags3 |= composer3.changed(intValue3) ? 32 : 16;
                }
                if (composer3.shouldExecute((flags3 & 0x93) != 146, flags3 & 1)) {
                    String str = (String) list.get(intValue3);
                    composer3.startReplaceableGroup(-1828130616);
                    Boolean bool = Boolean.TRUE;
                    // p is true only when the map holds Boolean.TRUE for the key; a missing key or
                    // a false value both give false.
                    boolean p = Intrinsics.areEqual(itemMap.get(str), bool);
                    Modifier h = ModifierUtils.inset(modifier, 16.0f, composer3, 54);
                    // Throws NullPointerException for a null list element before it reaches
                    // concat.
                    str.getClass();
                    // For example, the key "A" gives the tag "Dialog.Interface.A".
                    Modifier b = TestTagKt.testTag(h, "Dialog.Interface.".concat(str));
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1332546510, true, new DialogButtonContent(p, itemMap, str), composer3, 54);
                    // Non-short-circuit | makes sure all three changed() checks are evaluated on
                    // every pass.
                    boolean changed = composer3.changed(itemMap) | composer3.changed(str) | composer3.changed(p);
                    Object rememberedValue = composer3.rememberedValue();
                    // A new DeferredAction is built only on first composition (empty slot) or when
                    // the map, key or p changed; otherwise the cached one is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DeferredAction(itemMap, str, p, 1);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    ListItems.row(b, str, null, null, null, null, content, null, null, (Function0) rememberedValue, null, false, false, null, composer3, 1572864, 0, 32188);
                    composer3.endReplaceableGroup();
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
