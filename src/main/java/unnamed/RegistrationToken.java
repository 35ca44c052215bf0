/*
 * Identifies one registration in a component registry; ScopedRegistration hands it back to the
 * registry's unregister when it closes.
 */
package unnamed;

public final class RegistrationToken {
    public final Object component;

    public RegistrationToken(Object component) {
        this.component = component;
    }
}
