/*
 * The two colours of a text that follows a flag: active when the flag is set, inactive otherwise.
 */
package unnamed;

public final class ColorPair {
    public final long active;
    public final long inactive;

    public ColorPair(long active, long inactive) {
        this.active = active;
        this.inactive = inactive;
    }
}
