/*
 * The HTTP client CaptureFactory's plugins are installed on: X is its request-side pipeline,
 * Y its response-side pipeline.
 */
package unnamed;

public final class n52 {
    public final cz3 X = new cz3(t62.k, t62.l, t62.m);
    public final cz3 Y = new cz3(t62.n);

    public n52() {
    }
}
