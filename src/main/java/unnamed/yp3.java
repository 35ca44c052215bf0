/*
 * The timestamp base of a camera output (a: OutputConfiguration TIMESTAMP_BASE_*).
 */
package unnamed;

public final class yp3 {
    public final int a;

    public yp3(int base) {
        this.a = base;
    }
}
