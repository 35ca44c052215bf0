package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e91 implements Function1 {
    public final float U;
    public final long V;

    public e91(float thickness, long color) {
        U = thickness;
        V = color;
    }

    // Draws a vertical line centred horizontally, spanning the full height.
    @Override
    public final Object invoke(Object o) {
        ad1 scope = (ad1) o;
        float thickness = U;
        float strokeWidth = scope.H(thickness);
        long start = (long) Float.floatToRawIntBits(scope.H(thickness) / 2.0F) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float x = scope.H(thickness) / 2.0F;
        float height = Float.intBitsToFloat((int) (scope.a() & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        long end = Float.floatToRawIntBits(height) & 0xffffffffL | xBits << 32;
        ad1.M(scope, V, start, end, strokeWidth, 496);
        return Unit.INSTANCE;
    }
}
