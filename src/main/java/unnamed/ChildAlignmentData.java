/*
 * Parent data that gives one child of a box its own alignment (what BoxScope.align attaches; the
 * library's node for it is not public). ThemeDefaults2.applyStyle reads it and falls back to the
 * box's alignment when a child has none.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class ChildAlignmentData {
    public Alignment alignment;

    public ChildAlignmentData(Alignment alignment) {
        this.alignment = alignment;
    }
}
