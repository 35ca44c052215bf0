/*
 * ki2's default encoders for plain values, kept in its value-encoder map: b for String values
 * (written as themselves), c for Boolean values (written as booleans).
 */
package unnamed;

public final class ii2 {
    public static final ii2 b = new ii2(0);
    public static final ii2 c = new ii2(1);

    /** 0: String, 1: Boolean. */
    public final int kind;

    public ii2(int kind) {
        this.kind = kind;
    }
}
