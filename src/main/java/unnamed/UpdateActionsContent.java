/*
 * The action card of the About page's update notes sheet (ContentLambda's second switch, case 3),
 * a ColumnScope composable lambda: the offered version and a button that opens its release page
 * (UpdateInstaller) and hides the offer (UpdateController.dismissUpdate). Drawn by
 * UpdateActionsBody.show.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UpdateActionsContent implements Function3 {
    public final ReleaseInfo release;
    public final UpdateInstaller installer;
    public final Context context;
    public final UpdateController controller;
    public final int kind;

    public UpdateActionsContent(ReleaseInfo release, UpdateInstaller installer, Context context, UpdateController controller, int kind) {
        this.release = release;
        this.installer = installer;
        this.context = context;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ((ColumnScope) scope).getClass();
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            UpdateActionsBody.show(this, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
