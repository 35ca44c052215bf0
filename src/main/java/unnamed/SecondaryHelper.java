/*
 * One of the two shared helper instances StringUtil holds; it keeps only the int kind it was
 * built with, since callers use no other member.
 */
package unnamed;

public final class SecondaryHelper {
    public final int kind;

    public SecondaryHelper(int kind) {
        this.kind = kind;
    }
}
