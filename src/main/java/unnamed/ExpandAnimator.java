/*
 * The expand animation of the code editor's selection handles: progress runs from 0 (closed) to 1;
 * reset puts it back at 0, as a new long-press selection starts (ProxyChainContentBuilder mode 1).
 */
package unnamed;

public final class ExpandAnimator {
    public float progress;

    public static void reset(ExpandAnimator animator) {
        animator.progress = 0.0F;
    }
}
