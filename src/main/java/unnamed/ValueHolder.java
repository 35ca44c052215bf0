/*
 * Mutable single-slot box holding one untyped value in a public field.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
}
