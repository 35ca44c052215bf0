/*
 * Starts a pointer-input gesture loop for a Compose element. Each invoke creates fresh per-gesture
 * objects, two CameraRequest values and a TouchState, and runs a GestureLoop on the given
 * PointerInputScope through CoroutineHelpers.runWith. The rc3 states, ExpandAnimator and
 * ScrollController live in fields, so every invoke gets the same objects, while the per-call ones
 * start over each time.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final State dragState;
    public final ExpandAnimator expandAnimator;
    public final ScrollController scrollController;
    public final State heightState;
    public final State offsetState;
    public final State progressState;
    public final State velocityState;
    public final State anchorState;
    public final State boundsState;
    public final State targetState;
    public final State layoutState;

    public GestureInputHandler(State dragState, ExpandAnimator expandAnimator, ScrollController scrollController, State heightState, State offsetState, State progressState, State velocityState, State anchorState, State boundsState, State targetState, State layoutState) {
        this.dragState = dragState;
        this.expandAnimator = expandAnimator;
        this.scrollController = scrollController;
        this.heightState = heightState;
        this.offsetState = offsetState;
        this.progressState = progressState;
        this.velocityState = velocityState;
        this.anchorState = anchorState;
        this.boundsState = boundsState;
        this.targetState = targetState;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(PointerInputScope receiver, Continuation continuation) {
        CameraRequest request = new CameraRequest(0);
        CameraRequest resetRequest = new CameraRequest(0);
        // resetRequest is set to 0L explicitly, while request keeps what CameraRequest(0) gives
        // it; GestureLoop receives them in that order.
        resetRequest.value = 0L;
        return CoroutineHelpers.runWith(receiver, new GestureLoop(this.dragState, this.expandAnimator, request, resetRequest, new TouchState(), this.scrollController, this.heightState, this.offsetState, this.progressState, this.velocityState, this.anchorState, this.boundsState, this.targetState, this.layoutState, null), continuation);
    }
}
