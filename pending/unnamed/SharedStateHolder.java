/*
 * Holds one process-wide SharedStateHolder whose i41 store is created together with the instance.
 */
package unnamed;

public final class SharedStateHolder extends UiUtils {
    public final i41 store = new i41();
    public static volatile SharedStateHolder instance = null;

    /**
     * Uses double-checked locking on the volatile field, so the lock is taken only until the
     * instance exists and at most one instance is ever built.
     */
    public static SharedStateHolder getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SharedStateHolder.class) {
            if (instance == null) {
                instance = new SharedStateHolder();
            }
            return instance;
        }
    }
}
