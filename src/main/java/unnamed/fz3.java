/*
 * A pipeline phase inserted after the phase e.
 */
package unnamed;

public final class fz3 extends te2 {
    public final l70 e;

    public fz3(l70 reference) {
        this.e = reference;
    }
}
