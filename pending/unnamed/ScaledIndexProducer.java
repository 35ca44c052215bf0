/*
 * Computes a position from the source's constraints on every call: (scale + translate) times the
 * current index, plus the current offset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.IntState;

public final class ScaledIndexProducer implements Function0 {
    public final Source source;
    public final float scale;
    public final float translate;

    public ScaledIndexProducer(Source source, float scale, float translate) {
        this.source = source;
        this.scale = scale;
        this.translate = translate;
    }

    @Override
    public final Object invoke() {
        Constraints constraints = this.source.constraints;
        int index = ((IntState) constraints.position.index).getIntValue();
        int offset = ((IntState) constraints.position.offset).getIntValue();
        // Example: scale 2, translate 1, index 4 and offset 10 give 3 × 4 + 10 = 22.
        return (this.scale + this.translate) * index + offset;
    }
}
