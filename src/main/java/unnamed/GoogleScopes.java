/*
 * Holds a shared default ClientOptions; loading the class also constructs profile and email Scope
 * objects.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final ClientOptions defaultOptions = new ClientOptions(0);

    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
