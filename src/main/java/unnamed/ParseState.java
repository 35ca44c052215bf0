/*
 * A plain mutable bag of flags and values. Nothing is initialised, so every field starts as false,
 * zero or null until set.
 */
package unnamed;

import java.util.List;

public final class ParseState {
    public boolean closed;
    public int depth;
    public boolean enabled;
    public List items;
    public Integer marker;
    public float progress;
    public boolean visible;
    public boolean inverted;
}
