/*
 * What RuntimeProbe learned about the core answering at a controller address: nothing answered
 * (Unreachable), our core is ready (Ready) or still starting (Initializing, HTTP 503), or the
 * answer did not come from the runtime we started (Foreign).
 */
package unnamed;

public enum RuntimeStatus {
    Unreachable,
    Ready,
    Initializing,
    Foreign
}
