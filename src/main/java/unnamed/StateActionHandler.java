/*
 * Dispatches a one-argument callback by kind, using two MutableState fields whose meaning changes
 * per branch. The branches record a truncated layer position, toggle a value or run an action,
 * build list content, sync a boolean with an optional listener, and forward focus changes to a
 * controller. Every branch returns Unit.INSTANCE, and the argument must have the type its branch
 * casts it to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlinx.collections.immutable.ImmutableList;
import java.util.Collection;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class StateActionHandler implements Function1 {
    public final int kind;
    public final MutableState state;
    public final MutableState callback;

    public StateActionHandler(MutableState state, MutableState callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object a) {
        switch (kind) {

            case 0: {
                LayerTransform transform = (LayerTransform) a;
                // Maps the packed point 0L from root coordinates through this layer's transform.
                long position = transform.mapPointFromRoot(0L);
                // Truncate both float coordinates into a packed integer offset
                int x = (int) Float.intBitsToFloat((int) (position >> 32));
                // Example: coordinates 12.7 and -3.2 truncate toward zero to 12 and -3. Masking -3
                // to 32 bits keeps it in the low word while 12 fills the high word.
                long packed = ((int) Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) & 0xFFFFFFFFL) | ((long) x << 32);
                this.state.setValue(IntOffsets.box(packed));
                // callback becomes true only after the offset is stored, so it signals that a
                // position has been recorded.
                this.callback.setValue(true);
                return Unit.INSTANCE;
            }

            case 1: {
                Offset gesture = (Offset) a;
                Object value = this.state.getValue();
                // Acts as a toggle: a present value is cleared without running anything, and the
                // callback's action runs only when the state was already null.
                if (value != null) {
                    this.state.setValue(null);
                } else {
                    ((Function0) this.callback.getValue()).invoke();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                LazyListScope config = (LazyListScope) a;
                // An empty list gets one empty-state entry instead of the top spacer. In both
                // cases the items and the bottom spacer follow.
                if (((Collection) (ImmutableList) this.state.getValue()).isEmpty()) {
                    ComposeContentLambda lambda = new ComposeContentLambda(5, this.callback);
                    config.item("empty", "empty", (Function3) ComposableLambdaKt.composableLambdaInstance(-607446573, true, lambda));
                } else {
                    config.item("top_spacer", "spacer", Spacers.TOP);
                }
                ImmutableList items = (ImmutableList) this.state.getValue();
                Key keyFactory = new Key(24);
                Key typeFactory = new Key(25);
                int count = ((Collection) items).size();
                ItemKeys keyProducer = new ItemKeys(16, keyFactory, items);
                ItemKeys typeProducer = new ItemKeys(17, typeFactory, items);
                DialogItemContent content = new DialogItemContent(items, this.callback, 0);
                config.items(count, keyProducer, typeProducer, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                config.item("bottom_spacer", "spacer", Spacers.BOTTOM);
                return Unit.INSTANCE;
            }

            case 3: {
                boolean bool = ((Boolean) a).booleanValue();
                // The state changes and the listener fires only when the new value differs, so
                // repeated identical values cause no callback. A null listener is skipped.
                if (((Boolean) this.state.getValue()).booleanValue() != bool) {
                    this.state.setValue(Boolean.valueOf(bool));
                    Function1 onChange =
                        (Function1) this.callback.getValue();
                    if (onChange != null) {
                        onChange.invoke(Boolean.valueOf(bool));
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                boolean focused = ((Boolean) a).booleanValue();
                Function1 previous =
                    (Function1) this.state.getValue();
                if (previous != null) {
                    previous.invoke(Boolean.valueOf(focused));
                }
                Controller controller = (Controller) this.callback.getValue();
                // The previous focus listener runs first. Then the controller gets event 21 on
                // gaining focus and 22 on losing it.
                int event = focused ? 21 : 22;
                ((ControllerImpl) controller).handle(event);
                return Unit.INSTANCE;
            }
        }
    }
}
