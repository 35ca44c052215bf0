/*
 * A test of CaptureFactory over a target (b says whether the target is accepted).
 */
package unnamed;

public interface ex5 {
    boolean b(kv4 target);
}
