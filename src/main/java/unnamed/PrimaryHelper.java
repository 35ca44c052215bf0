/*
 * One of the two shared helper instances StringUtil holds; it keeps only the int kind it was
 * built with, since callers use no other member.
 */
package unnamed;

public final class PrimaryHelper {
    public final int kind;

    public PrimaryHelper(int kind) {
        this.kind = kind;
    }
}
