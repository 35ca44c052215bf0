/*
 * Collects what a ValueWriter's change remembers or forgets, for the composition to notify after
 * applying (Compose's RememberManager); ArrayValuesWriter and NullEncoder don't use it.
 */
package unnamed;

public interface ValueHandler {
}
