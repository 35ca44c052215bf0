/*
 * A named phase of a client pipeline (cz3). The second argument is not used.
 */
package unnamed;

public final class l70 {
    public final String name;

    public l70(String name, int unused) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
