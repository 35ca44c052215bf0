/*
 * Base of a spec that hands out its transitions keyed by duration (TransitionState). The int given
 * to the constructor is the spec's kind; no caller reads it back.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class LayoutSpec {
    public final int kind;

    public LayoutSpec(int kind) {
        this.kind = kind;
    }

    public abstract MutableIntObjectMap transitions();
}
