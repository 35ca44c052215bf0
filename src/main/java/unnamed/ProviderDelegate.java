/*
 * The delegate a ProviderHolder3 exposes; callers only pass it around.
 */
package unnamed;

public interface ProviderDelegate {
}
