/*
 * Moves a stored piece of movable content into the writer at its current position. Arguments 0 to
 * 3 are the record, slot table, reference and content. A missing record is looked up by reference,
 * and if it is still absent a warning is logged and nothing happens.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MovableContentOp extends ContentOp {
    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);

    @Override
    public final void execute(OpContext context, OpArgs args, Writer writer, Reader reader, Scope scope) {
        ContentRef reference = (ContentRef) context.argument(2);
        ContentRef content = (ContentRef) context.argument(3);
        SlotTable slots = (SlotTable) context.argument(1);
        MovableRecord record = (MovableRecord) context.argument(0);
        if (record == null) {
            record = slots.find(reference);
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
        Writer writer2 = region.open();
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
        StringResources.insertContent(writer, collectRange, (ContentFactory) content.content);
    }

    public MovableContentOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
