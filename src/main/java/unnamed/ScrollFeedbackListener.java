/*
 * Receives a scrolling view's haptic scroll feedback events: reaching a scroll limit and scroll
 * progress, with the input device, source and axis of the motion.
 */
package unnamed;

public interface ScrollFeedbackListener {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
