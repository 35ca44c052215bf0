/*
 * Clears a Detachable's target by passing null to setTarget.
 */
package unnamed;

public abstract class Detacher {
    public static void detach(Detachable fc) {
        fc.setTarget(null);
    }
}
