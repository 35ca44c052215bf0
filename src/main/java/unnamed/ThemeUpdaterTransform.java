/*
 * The dark-mode detectors of the bar styles, picked by kind: 23 is never dark (light theme), 24 is
 * always dark (dark theme), 26 follows the system night mode of the given Resources.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ThemeUpdaterTransform implements Function1<Resources, Boolean> {
    public final int kind;

    public ThemeUpdaterTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Resources resources) {
        switch (kind) {
            case 23:
                return Boolean.FALSE;
            case 24:
                return Boolean.TRUE;
            default:
                // 0x30 is UI_MODE_NIGHT_MASK and 0x20 UI_MODE_NIGHT_YES.
                return (resources.getConfiguration().uiMode & 0x30) == 0x20;
        }
    }
}
