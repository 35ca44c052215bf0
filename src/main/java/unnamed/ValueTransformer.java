/*
 * Transforms a context value, either alone or together with a LazyValue.
 */
package unnamed;

public interface ValueTransformer {
    Object transform(Object context);

    Object transformWith(LazyValue lazyValue, Object context);
}
