/*
 * Which source a TextBuffer piece points into: OG, the original text set by setText, or ADD, the
 * append buffer.
 */
package unnamed;

public enum SegmentKind {
    OG,
    ADD,
}
