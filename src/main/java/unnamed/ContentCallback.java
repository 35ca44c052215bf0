/*
 * Holds the properties of one list item and, when invoked with a Composer as its first argument,
 * renders them through ProxyComposables.ProxyNodeItem, then returns Unit. The second argument and
 * the constructor's flags are not used.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentCallback implements Function2 {
    public final String title;
    public final String description;
    public final Integer iconRes;
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final boolean clickable;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public ContentCallback(String title, String description, Integer iconRes,
            boolean enabled, boolean checked, boolean visible, boolean clickable, Function0 onClick, Function0 onLongClick, int flags) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.clickable = clickable;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // The change flags come from Text.mask(1) instead of the caller's argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProxyComposables.ProxyNodeItem(this.title, this.description, this.iconRes, this.enabled, this.checked,
                this.visible, this.clickable, this.onClick, this.onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}
