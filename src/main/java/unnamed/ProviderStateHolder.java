/*
 * Holds one ProviderState (RouteProvider 2). No code in this build reads it beyond the field.
 */
package unnamed;

public final class ProviderStateHolder {
    public final ProviderState state;

    public ProviderStateHolder(ProviderState state) {
        this.state = state;
    }
}
