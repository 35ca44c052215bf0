/*
 * Captures all arguments of one icon render call so that invoke can replay them later with the
 * supplied composer, forwarding everything to IconComposables.render.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconContent implements Function2 {
    public final String name;
    public final IconStyle style;
    public final sh5 fill;
    public final float strokeWidth;
    public final long key;
    public final boolean visible;
    public final Function2 content;
    public final int flags;

    public IconContent(String str, IconStyle iconStyle, sh5 colors, float f, long j, boolean z, Function2 function, int i) {
        this.name = str;
        this.style = iconStyle;
        this.fill = colors;
        this.strokeWidth = f;
        this.key = j;
        this.visible = z;
        this.content = function;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags before adjusting them. The second invoke
        // argument is unboxed, but its value is otherwise ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        IconComposables.render(this.name, this.style, this.fill, this.strokeWidth, this.key, this.visible, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
