/*
 * The badge of a log level: its one-letter tag (D, I, W, E), its colour and its localized label.
 */
package unnamed;

public final class LogLine {
    public final String tag;
    public final long color;
    public final String label;

    public LogLine(String tag, long color, String label) {
        this.tag = tag;
        this.color = color;
        this.label = label;
    }
}
