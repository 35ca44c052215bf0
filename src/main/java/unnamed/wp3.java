/*
 * The mirror mode of a camera output (a: OutputConfiguration MIRROR_MODE_*); a(int) names one.
 */
package unnamed;

public final class wp3 {
    public final int a;

    public wp3(int mode) {
        this.a = mode;
    }

    public static String a(int mode) {
        switch (mode) {
            case 0:
                return "MirrorMode(AUTO)";
            case 1:
                return "MirrorMode(NONE)";
            case 2:
                return "MirrorMode(H)";
            case 3:
                return "MirrorMode(V)";
            default:
                return "MirrorMode(" + mode + ")";
        }
    }
}
