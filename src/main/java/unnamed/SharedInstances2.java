/*
 * Holds one SharedInstance, built from an IconFactory(8) when the class loads, that all callers
 * share.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final kotlin.Lazy instance;

    static {
        IconFactory factory = new IconFactory(8);
        instance = kotlin.LazyKt.lazy(factory);
    }
}
