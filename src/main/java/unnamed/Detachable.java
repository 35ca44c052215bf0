/*
 * Something holding a target that Detacher clears by passing null to setTarget.
 */
package unnamed;

public interface Detachable {
    void setTarget(Object target);
}
