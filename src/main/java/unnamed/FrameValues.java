/*
 * One animation frame handed to a frame callback (ActionLambda kind 19): the animated state and
 * the frame's offset value.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class FrameValues {
    public final State state;
    public final Object offset;

    public FrameValues(State state, Object offset) {
        this.state = state;
        this.offset = offset;
    }
}
