/*
 * A value read through its ValueTransformer (SwitchedTask kind 15).
 */
package unnamed;

public final class LazyValue {
    /** Transforms the value when it is read. */
    public ValueTransformer transformer;
    /** The value; null while uninitialized. */
    public Object value;
}
