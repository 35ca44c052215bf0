/*
 * Options a Play services API client is created with. GoogleScopes keeps one shared default
 * (kind 0: no options).
 */
package unnamed;

public final class ClientOptions {
    public final int kind;

    public ClientOptions(int kind) {
        this.kind = kind;
    }
}
