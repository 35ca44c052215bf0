/*
 * Exposes a single ProviderDelegate through getDelegate and nothing else.
 */
package unnamed;

public interface ProviderHolder3 {
    ProviderDelegate getDelegate();
}
