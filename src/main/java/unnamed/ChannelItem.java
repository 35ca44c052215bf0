/*
 * One receiver of a ChannelGuard: its pending values and the action that gets them.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function1;

public final class ChannelItem {
    /** The values waiting for the action. */
    public final MutableScatterSet map = new MutableScatterSet();
    /** Receives each value once per pass. */
    public final Function1 action;

    public ChannelItem(Function1 action) {
        this.action = action;
    }
}
