/*
 * The key type of the map entries CaptureFactory.checkEntry reads.
 */
package unnamed;

public final class jl6 {
    public jl6() {
    }
}
