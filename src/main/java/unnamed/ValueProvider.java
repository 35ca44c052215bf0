/*
 * Extends ValueSource with a level number and an active-state query.
 */
package unnamed;

public interface ValueProvider extends ValueSource {
    int getLevel();

    boolean isActive();
}
