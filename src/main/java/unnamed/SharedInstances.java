/*
 * Holds one shared PrimaryExecutor and one DirectExecutor, created when the class loads.
 */
package unnamed;

public abstract class SharedInstances {
    public static final PrimaryExecutor primaryInstance = new PrimaryExecutor();
    public static final DirectExecutor secondaryInstance = new DirectExecutor();
}
