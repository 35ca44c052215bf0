/*
 * A registry that components are registered in; ScopedRegistration unregisters its token here
 * when it closes.
 */
package unnamed;

public interface ComponentRegistry {
    void unregister(RegistrationToken token);
}
