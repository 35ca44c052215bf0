/*
 * Declares a policy that turns a PolicyContext into a PolicyDecision and reports a timeout.
 */
package unnamed;

public interface TimeoutPolicy {

    public static final TimeoutOption timeoutConfig = new TimeoutOption(0, 6000L);
    /**
     * Initialized after timeoutConfig because interface fields run in textual order; the value is
     * always true.
     */
    public static final boolean initialized = runStaticInit();

    // Interfaces have no static block, so the extra construction of the initializer runs here
    static boolean runStaticInit() {
        new TimeoutOption(1, 6000L);
        return true;
    }

    PolicyDecision resolve(PolicyContext context);

    long getTimeoutMillis();
}
