/*
 * A one-argument function of CaptureFactory (apply_2 maps a value).
 */
package unnamed;

public interface wh3 {
    Object apply_2(Object value);
}
