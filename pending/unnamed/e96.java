/*
 * Keeps one default instance, zzb, registered through rl6.h when the class loads, and answers m by
 * method number: 1 gives the byte 1, 3 an nq6 over zzb, 4 a new instance, 5 a b47 over zzb and 6
 * zzb itself, while 2 and any other number give null.
 */
package unnamed;

public final class e96 extends rl6 implements jp6 {
    private static final e96 zzb = new e96();
    private int zzd;
    private int zze = 4369;
    private String zzf = "";

    static {
        rl6.h(e96.class, zzb);
    }

    // Dispatches the message runtime's generated operations by index.
    @Override
    public final Object m(int method, rl6 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", n96.B, ""};
                return new nq6(e96.zzb, "", objects);
            }
            case 3:
                return new e96();
            case 4:
                return new b47(3, e96.zzb);
            case 5:
                return e96.zzb;
            default:
                return null;
        }
    }
}
