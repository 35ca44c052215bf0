/*
 * One entry of a dropdown menu. An entry has a label (text, or a string resource id), an optional
 * test tag, whether it can be chosen (enabled) and is the current choice (selected), the action
 * run when it is chosen, an optional icon, and for a section entry the label of its current value
 * and its sub-entries.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MenuItem {
    public final String label;
    public final Integer labelRes;
    public final String testTag;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Object icon;
    public final String valueLabel;
    public final List children;

    /**
     * Kotlin-style constructor with defaults: each set bit of mask leaves its parameter at the
     * default (bit 1 enabled = true, bit 2 selected = false, bit 3 onClick, bit 4 icon, bit 5
     * valueLabel, bit 6 children = none).
     */
    public MenuItem(String label, boolean enabled, boolean selected, Function0 onClick, Object icon, String valueLabel, List children, int mask) {
        this.label = label;
        this.labelRes = null;
        this.testTag = null;
        this.enabled = (mask & 2) != 0 || enabled;
        this.selected = (mask & 4) == 0 && selected;
        this.onClick = (mask & 8) != 0 ? null : onClick;
        this.icon = (mask & 16) != 0 ? null : icon;
        this.valueLabel = (mask & 32) != 0 ? null : valueLabel;
        this.children = (mask & 64) != 0 ? null : children;
    }

    /** An entry labelled by a string resource, found by tests under testTag. */
    public MenuItem(Integer labelRes, String testTag, Function0 onClick) {
        this.label = null;
        this.labelRes = labelRes;
        this.testTag = testTag;
        this.enabled = true;
        this.selected = false;
        this.onClick = onClick;
        this.icon = null;
        this.valueLabel = null;
        this.children = null;
    }

    public final boolean isSection() {
        return children != null;
    }

    @Override
    public String toString() {
        return "MenuItem(label=" + (label != null ? label : labelRes) + ", selected=" + selected + ")";
    }
}
