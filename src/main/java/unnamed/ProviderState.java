/*
 * The state object RouteProvider 2 creates fresh and hands to a ProviderStateHolder. No code in this
 * build reads it; it carries no members yet.
 */
package unnamed;

public final class ProviderState {
    public ProviderState() {
    }
}
