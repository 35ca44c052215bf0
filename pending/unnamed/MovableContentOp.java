/*
 * Moves a stored piece of movable content into the writer at its current position. Arguments 0 to
 * 3 are the record, slot table, reference and content. A missing record is looked up by reference,
 * and if it is still absent a warning is logged and nothing happens.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.changelist.Operation;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

public final class MovableContentOp extends Operation {
    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);

    @Override
    public final void execute(OperationArgContainer context, Applier args, SlotWriter writer, RememberManager reader, OperationErrorContext scope) {
        MovableContentStateReference reference = (MovableContentStateReference) context.argument(2);
        MovableContentStateReference content = (MovableContentStateReference) context.argument(3);
        CompositionContext slots = (CompositionContext) context.argument(1);
        MovableContentState record = (MovableContentState) context.argument(0);
        if (record == null) {
            record = slots.movableContentStateResolve$runtime(reference);
            if (record == null) {
                Assertions.warn("Could not resolve state for movable content");
                Intrinsics.throwIllegalState();
                return;
            }
        }
        Region region = RegionFactory.of(record.content);
        // The writer must be no deeper than 0 with 1 in the slot after the cursor, otherwise the
        // check fails.
        int i = (writer.depth > 0 || writer.peek(writer.cursor + 1) != 1) ? 0 : 1;
        if (i == 0) {
            Intrinsics.throwIllegalState("Check failed");
        }
        // Cursor and group bounds are saved and later restored, so insertContent runs at the
        // position the op started from.
        int cursor = writer.cursor;
        int groupStart = writer.groupStart;
        int groupEnd = writer.groupEnd;
        int anchor = 1;
        writer.skip(anchor);
        writer.startGroup();
        writer.endGroup();
        SlotWriter writer2 = region.open();
        List collectRange;
        try {
            collectRange = Text.collectRange(writer2, 2, writer, false, true, true);
        } catch (Throwable e) {
            // The region writer is finished with false on failure and with true on success.
            writer2.finish(false);
            throw e;
        }
        writer2.finish(true);
        writer.finishGroup();
        writer.finishRange();
        writer.cursor = cursor;
        writer.groupStart = groupStart;
        writer.groupEnd = groupEnd;
        StringResources.insertContent(writer, collectRange, content.getContent$runtime());
    }

    public MovableContentOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
