/*
 * The default entry RouteProvider 5 creates. No code in this build reads it; it carries no members
 * yet.
 */
package unnamed;

public final class DefaultEntry {
    public DefaultEntry() {
    }
}
