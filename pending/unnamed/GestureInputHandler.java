/*
 * Starts a pointer-input gesture loop for a Compose element. Each invoke creates fresh per-gesture
 * objects, two CameraRequest values and a TouchState, and runs a GestureLoop on the given
 * PointerScope through CoroutineHelpers.runWith. The rc3 states, ExpandAnimator and
 * ScrollController live in fields, so every invoke gets the same objects, while the per-call ones
 * start over each time.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final rc3 dragState;
    public final ExpandAnimator expandAnimator;
    public final ScrollController scrollController;
    public final rc3 heightState;
    public final rc3 offsetState;
    public final rc3 progressState;
    public final rc3 velocityState;
    public final rc3 anchorState;
    public final rc3 boundsState;
    public final rc3 targetState;
    public final rc3 layoutState;

    public GestureInputHandler(rc3 dragState, ExpandAnimator expandAnimator, ScrollController scrollController, rc3 heightState, rc3 offsetState, rc3 progressState, rc3 velocityState, rc3 anchorState, rc3 boundsState, rc3 targetState, rc3 layoutState) {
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
    public final Object invoke(PointerScope receiver, uw0 continuation) {
        CameraRequest request = new CameraRequest(0);
        CameraRequest resetRequest = new CameraRequest(0);
        // resetRequest is set to 0L explicitly, while request keeps what CameraRequest(0) gives
        // it; GestureLoop receives them in that order.
        resetRequest.value = 0L;
        return CoroutineHelpers.runWith(receiver, new GestureLoop(this.dragState, this.expandAnimator, request, resetRequest, new TouchState(), this.scrollController, this.heightState, this.offsetState, this.progressState, this.velocityState, this.anchorState, this.boundsState, this.targetState, this.layoutState, null), continuation);
    }
}
