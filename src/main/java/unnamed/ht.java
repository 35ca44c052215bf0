/*
 * The stream sizes of one camera: a VGA, c preview, e record; per image format f the maximum,
 * i the ultra-maximum, b and d the two limits of the concurrent-camera mode.
 */
package unnamed;

import android.util.Size;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ht {
    public final Size a;
    public final Map b;
    public final Size c;
    public final Map d;
    public final Size e;
    public final LinkedHashMap f;
    public final Map i;

    public ht(Size vga, Map concurrentLow, Size preview, Map concurrentHigh, Size record, LinkedHashMap maximum, Map ultraMaximum) {
        this.a = vga;
        this.b = concurrentLow;
        this.c = preview;
        this.d = concurrentHigh;
        this.e = record;
        this.f = maximum;
        this.i = ultraMaximum;
    }
}
