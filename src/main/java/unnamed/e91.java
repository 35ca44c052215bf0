/*
 * Draws a line of color V from the top to the bottom of the drawing area, with the stroke width U
 * converted to pixels. The line sits at x equal to half the stroke width, so the stroke's left
 * edge lies on x 0.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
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
        DrawScope scope = (DrawScope) o;
        float thickness = U;
        float strokeWidth = ComposeUtils.toPx(scope, thickness);
        // Offsets pack x as raw float bits into the high 32 bits and y into the low 32 bits. With
        // a 2px stroke and a 300px-tall area, the line runs from (1, 0) to (1, 300).
        long start = (long) Float.floatToRawIntBits(ComposeUtils.toPx(scope, thickness) / 2.0F) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float x = ComposeUtils.toPx(scope, thickness) / 2.0F;
        float height = Float.intBitsToFloat((int) (DrawSurface.size(scope) & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        long end = Float.floatToRawIntBits(height) & 0xffffffffL | xBits << 32;
        LineDrawing.drawLine(scope, V, start, end, strokeWidth, 496);
        return Unit.INSTANCE;
    }
}
