/*
 * Stand-in for Play services' com.google.android.gms.common.api.Scope (play-services-basement,
 * Android-only, no JVM build): an OAuth scope by its URI. Written from its caller (GoogleScopes,
 * which makes the "profile" and "email" scopes with version 1).
 */
package com.google.android.gms.common.api;

public final class Scope {
    private final String scopeUri;
    private final int version;

    public Scope(String scopeUri, int version) {
        if (scopeUri == null || scopeUri.trim().isEmpty()) {
            throw new IllegalArgumentException("scopeUri must not be null or empty");
        }
        this.scopeUri = scopeUri;
        this.version = version;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
