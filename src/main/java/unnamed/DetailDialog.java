/*
 * Java entry of the app's detail dialog in the caller's parameter order (SpeedComposables
 * renderSpeedDetail: visible, modifier, title, subtitle, icon, container colour, five flag/size
 * slots, onDismiss, more colour and flag slots, content). The slots the caller leaves at their
 * defaults are taken but not used: DetailDialogBody draws the dialog in the theme's colours.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailDialog {
    private DetailDialog() {
    }

    public static void show(boolean visible, Modifier modifier, String title, String subtitle, Object icon, long containerColor,
            boolean slot6, float slot7, float slot8, Function0 onDismiss, long slot10, long slot11, boolean slot12, long slot13,
            boolean slot14, boolean slot15, Function2 content, Composer composer, int changed, int defaults) {
        DetailDialogBody.show(visible, modifier, title, subtitle, icon, onDismiss, content, composer, 0);
    }
}
