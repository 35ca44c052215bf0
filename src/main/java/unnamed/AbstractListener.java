/*
 * Base for listeners that can be cleared and told of a failure (see ListenerHolder).
 */
package unnamed;

public abstract class AbstractListener {
    public abstract void clear();

    public abstract void onFailure(Throwable th);
}
