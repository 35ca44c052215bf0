/*
 * Single-argument callback whose behaviour is picked by kind. Kind 0 writes a tree into a
 * structure encoder, kind 1 appends one URL-encoded byte to a builder, and any other kind paints
 * two translucent rectangles from an animated value. The flag means something different for each
 * kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.animation.core.Animatable;

public final class UrlEncodeAction implements Function1 {

    public final int kind; // 0, 1, 2
    public final Object target; // TreeNode, StringBuilder, Animatable
    public final boolean flag;

    public UrlEncodeAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind_local = this.kind;
        Unit unitA = Unit.INSTANCE;
        boolean flag_local = this.flag;
        Object target_local = this.target;
        switch (kind_local) {
            case 0:
                {
                    TreeNode jsonTree = (TreeNode) target_local;
                    StructureEncoder encoder = (StructureEncoder) obj;
                    encoder.getClass();
                    BuilderOps.open(encoder, 1);
                    BuilderOps.append(encoder, jsonTree);
                    // With the flag set, the structure opened above is not closed here.
                    if (!flag_local) BuilderOps.close(encoder);
                    return unitA;
                }
            case 1:
                {
                    StringBuilder sb = (StringBuilder) target_local;
                    Byte byteVal = (Byte) obj;
                    byte byteValue = byteVal.byteValue();
                    // Bytes in either allowed set are copied as characters; otherwise a space (32)
                    // becomes '+' when the flag is set, and every remaining byte, a space with the
                    // flag clear included, goes through percentEncode.
                    if ((UrlChars.unreserved.contains(byteVal)) || (UrlChars.reservedSafe.contains(byteVal))) {
                        sb.append((char) byteValue);
                    } else if ((flag_local) && (byteValue == 32)) {
                        sb.append('+');
                    } else sb.append(UrlChars.percentEncode(byteValue));
                    return unitA;
                }
            default:
                {
                    Animatable animatable = (Animatable) target_local;
                    DrawScope drawScope = (DrawScope) obj;
                    drawScope.getClass();
                    // For a value of 0.5 the first rectangle gets 0.5 as its fifth argument, and
                    // the second uses an alpha of 0.5 * 0.03 = 0.015.
                    float floatValue = (Float) animatable.getValue();
                    DrawSurface.fillRect(drawScope, ColorValues.withAlpha(0.1f, flag_local ? ColorValues.secondaryShade : ColorValues.primaryShade), 0L, 0L, 1.0f - floatValue, 0, 118);
                    DrawSurface.fillRect(drawScope, ColorValues.withAlpha(floatValue * 0.03f, ColorValues.primaryShade), 0L, 0L, 0.0f, 0, 126);
                    return unitA;
                }
        }
    }
}
