/*
 * Holds the process-wide edge-to-edge handler, created on first use by MainActivity.
 */
package unnamed;

public final class EdgeToEdgeHandlers {
    public static EdgeToEdgeHandler cached;

    private EdgeToEdgeHandlers() {
    }
}
