/*
 * Unregisters its token from the registry when closed, so a try-with-resources block bounds the
 * registration; each close call unregisters again.
 */
package unnamed;

/** @noinspection ClassCanBeRecord*/
public final class ScopedRegistration implements AutoCloseable {
    public final ComponentRegistry registry;
    public final RegistrationToken token;

    public ScopedRegistration(ComponentRegistry registry, RegistrationToken token) {
        this.registry = registry;
        this.token = token;
    }

    @Override
    public final void close() {
        this.registry.unregister(this.token);
    }
}
