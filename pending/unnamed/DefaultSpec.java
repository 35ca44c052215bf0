/*
 * Change operation that inserts a list of nodes into the applier, starting at a given index.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.internal.IntRef;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.Operation;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;

/** @noinspection ALL */
public final class DefaultSpec extends Operation {
    public static final DefaultSpec DEFAULT = new DefaultSpec(0, 2, 1);

    public DefaultSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    /**
     * Argument 0 holds the start index and argument 1 the nodes. Each node goes to the start plus
     * its position, inserted top-down and then bottom-up; for example, start 3 with two nodes uses
     * indices 3 and 4.
     */
    @Override
    public final void execute(OperationArgContainer operationArgs, Applier applier, SlotWriter slotWriter, RememberManager rememberTracker, OperationErrorContext errorContext) {
        int i = ((IntRef) operationArgs.getObject(0)).getElement();
        List b = (List) operationArgs.getObject(1);
        int size = b.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = b.get(i2);
            int i3 = i + i2;
            applier.insertTopDown(i3, obj);
            applier.insertBottomUp(i3, obj);
        }
    }
}
