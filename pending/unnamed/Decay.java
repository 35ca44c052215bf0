/*
 * Declares start and end values plus factories for an in job and an out job within a Scope.
 */
package unnamed;

public interface Decay {
    float getStart();
    float getEnd();
    JobHandle createIn(Scope scope);
    JobHandle createOut(Scope scope);
}
