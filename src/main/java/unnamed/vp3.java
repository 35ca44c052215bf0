/*
 * The dynamic range profile of a camera output (a: DynamicRangeProfiles constant, 1 = STANDARD);
 * a(long) names one.
 */
package unnamed;

public final class vp3 {
    public final long a;

    public vp3(long profile) {
        this.a = profile;
    }

    public static String a(long profile) {
        return profile == 1L ? "DynamicRangeProfile(STANDARD)" : "DynamicRangeProfile(" + profile + ")";
    }
}
