/*
 * The handler a client hook (gr5) installs; CaptureFactory casts it to the function it expects.
 */
package unnamed;

public interface wc5 {
}
