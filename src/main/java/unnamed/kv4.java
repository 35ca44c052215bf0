/*
 * The kind of target the ex5 test of CaptureFactory is asked about.
 */
package unnamed;

public interface kv4 {
}
