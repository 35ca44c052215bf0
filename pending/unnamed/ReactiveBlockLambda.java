/*
 * Composable content block that attaches the wrapped object to the receiving node, records the
 * node's id for that object in the store's registry, and then runs the inner content with a
 * remembered listener. Change-mask bits let the composer skip the whole body when nothing relevant
 * changed.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ReactiveBlockLambda extends Lambda implements Function3 {
    public final Object $wrappedBlock;
    public final Owner $wrapperNode;
    public final Store $state;
    public final ComposableLambda $content;

    public ReactiveBlockLambda(Object obj, Owner owner, Store store, ComposableLambda composableLambda) {
        super(3);
        this.$wrappedBlock = obj;
        this.$wrapperNode = owner;
        this.$state = store;
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Node $this$null = (Node) obj;
        Composer tw = (Composer) obj2;
        int it = ((Number) obj3).intValue();
        // When the mask bits under 6 carry no change information for the node, the node is
        // compared now and 4 is recorded for changed or 2 for unchanged; bit 8 chooses an instance
        // comparison.
        if ((it & 6) == 0) {
            it |= ((it & 8) == 0 ? tw.changed($this$null) : tw.changedInstance($this$null)) ? 4 : 2;
        }
        // The body runs when the masked bits differ from 18; otherwise shouldExecute decides, and
        // a skip jumps to the group end.
        if (tw.shouldExecute((it & 19) != 18, it & 1)) {
            boolean changedBlock = tw.changed(this.$wrapperNode);
            Object object = this.$wrappedBlock;
            boolean changedObject = changedBlock | tw.changedInstance(object);
            boolean changedStates = changedObject | tw.changedInstance(this.$state);
            Object it2 = tw.rememberedValue();
            // The Factory is rebuilt only when the owner node, the wrapped object or the store
            // changed, or when nothing is remembered yet, so the same callback survives
            // recompositions.
            if (changedStates || it2 == Composer.Companion.getEmpty()) {
                it2 = new Factory(this.$wrapperNode, object, this.$state, 2);
                tw.updateRememberedValue(it2);
            }
            ModifierUtils.attach($this$null, object, (Function1) it2, tw);
            this.$state.registry.put(object, ((NodeBase) $this$null).id);
            Object it3 = tw.rememberedValue();
            // The listener is created once for this slot and reused on later passes.
            if (it3 == Composer.Companion.getEmpty()) {
                it3 = new ListenerImpl();
                tw.updateRememberedValue(it3);
            }
            this.$content.invoke((ListenerImpl) it3, object, tw, 0);
        } else {
            tw.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
