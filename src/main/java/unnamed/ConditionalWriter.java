/*
 * A writer that checks its text for null, then routes it either through the superclass printQuoted or
 * straight to the wrapped sink, depending on a flag fixed at construction.
 */
package unnamed;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class ConditionalWriter extends Composer {
    public final boolean passThrough;

    public ConditionalWriter(InternalJsonWriter nextWriter, boolean passThrough) {
        super(nextWriter);
        this.passThrough = passThrough;
    }

    @Override
    public final void printQuoted(String text) {
        text.getClass();
        if (this.passThrough) {
            super.printQuoted(text);
        } else {
            ((InternalJsonWriter) this.writer).write(text);
        }
    }
}
