/*
 * A writer that checks its text for null, then routes it either through the superclass write or
 * straight to the wrapped sink, depending on a flag fixed at construction.
 */
package unnamed;

public final class ConditionalWriter extends BaseWriter {
    public final boolean passThrough;

    public ConditionalWriter(TextSink nextWriter, boolean passThrough) {
        super(nextWriter);
        this.passThrough = passThrough;
    }

    @Override
    public final void write(String text) {
        text.getClass();
        if (this.passThrough) {
            super.write(text);
        } else {
            ((TextSink) this.sink).write(text);
        }
    }
}
