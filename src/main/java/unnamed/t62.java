/*
 * The client's pipeline phases CaptureFactory installs around: k, l, m on the first pipeline
 * (X), n on the second (Y).
 */
package unnamed;

public final class t62 {
    public static final l70 k = new l70("Before", 0);
    public static final l70 l = new l70("State", 0);
    public static final l70 m = new l70("Monitoring", 0);
    public static final l70 n = new l70("Receive", 0);

    private t62() {
    }
}
