/*
 * Base for w13 implementations that refuse intrinsic size queries. Every min and max intrinsic
 * width and height call throws IllegalStateException with the message fixed at construction.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class UnsupportedIntrinsics implements MeasurePolicy {
    public final String message;

    /**
     * The message is the only state; each subclass supplies the text that all four queries throw.
     */
    public UnsupportedIntrinsics(String message) {
        this.message = message;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int size) {
        throw new IllegalStateException(this.message.toString());
    }
}
