/*
 * A camera stream configuration: its type (sb5), size class (qb5) and option (h55). h maps an
 * image format to its type (formats not in it are PRIV), f lists the size classes with a fixed
 * size, e is the default option.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class tb5 {
    public static final h55 e = new h55("default");
    public static final Map<Integer, sb5> h = new HashMap<>();
    public static final List<qb5> f = List.of(qb5.S720P_16_9, qb5.S1440P_4_3);

    static {
        h.put(0x23, sb5.YUV); // ImageFormat.YUV_420_888
        h.put(0x100, sb5.JPEG); // ImageFormat.JPEG
        h.put(0x1005, sb5.JPEG_R); // ImageFormat.JPEG_R
        h.put(0x20, sb5.RAW); // ImageFormat.RAW_SENSOR
    }

    public final sb5 a;
    public final qb5 b;
    public final h55 c;

    public tb5(sb5 configType, qb5 configSize, h55 option) {
        this.a = configType;
        this.b = configSize;
        this.c = option;
    }
}
