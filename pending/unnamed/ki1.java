/*
 * Immutable pb2 holding one flag that e() returns; f() always returns null, and toString labels
 * the instance Active or New.
 */
package unnamed;

public final class ki1 implements pb2 {
    public final boolean U;

    public ki1(boolean active) {
        U = active;
    }

    @Override
    public final boolean e() {
        return U;
    }

    @Override
    public final hj3 f() {
        return null;
    }

    @Override
    public final String toString() {
        return f81.f(new StringBuilder("Empty{"), U ? "Active" : "New", '}');
    }
}
