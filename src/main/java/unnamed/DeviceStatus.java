/*
 * The status colours of the home, proxy and system screens, read from the app's theme colours
 * (AppColors under LocalColors.current) where the screens need them: the service state (running,
 * pending/starting, stopping, stopped), the delay of a node, the fixed (pinned) node mark, the
 * traffic labels, the home action buttons and the log level badges.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

public final class DeviceStatus {
    /** Green of the "online" indicator on a dark theme. */
    public static final long onlineColor = ColorKt.Color(0xFF66BB6AL);
    /** Green of the "online" indicator on a light theme (darker, for contrast). */
    public static final long offlineColor = ColorKt.Color(0xFF2E7D32L);

    /** Info log level badge on a light theme, and on a dark theme (Alt). */
    public static final long infoColor = offlineColor;
    public static final long infoColorAlt = onlineColor;

    /** Running service. */
    private static final long RUNNING = ColorKt.Color(0xFF2E9E5BL);
    /** Starting / pending service. */
    private static final long PENDING = ColorKt.Color(0xFFE0A100L);
    /** Delays: fast, medium, slow. */
    private static final long DELAY_FAST = ColorKt.Color(0xFF2E9E5BL);
    private static final long DELAY_MEDIUM = ColorKt.Color(0xFFE0A100L);
    private static final long DELAY_SLOW = ColorKt.Color(0xFFD84315L);

    private DeviceStatus() {
    }

    private static AppColors colors(Composer composer) {
        return (AppColors) composer.consume(LocalColors.current);
    }

    /** The accent of the traffic labels and of the third network kind. */
    public static long currentColor(Composer composer) {
        return colors(composer).tertiary();
    }

    /** The badge colour of the first network kind. */
    public static long primaryColor(Composer composer) {
        return colors(composer).primary();
    }

    /** The badge colour of the second and fourth network kinds. */
    public static long secondaryColor(Composer composer) {
        return colors(composer).secondary();
    }

    /** The text colour of the system info tag. */
    public static long statusText(Composer composer) {
        return colors(composer).textSecondary();
    }

    public static long runningColor(Composer composer) {
        return RUNNING;
    }

    public static long pendingColor(Composer composer) {
        return PENDING;
    }

    /** The start button while the service is starting. */
    public static long startingColor(Composer composer) {
        return PENDING;
    }

    /** Stopping, and the Stop action. */
    public static long stopColor(Composer composer) {
        return colors(composer).error();
    }

    public static long stoppedColor(Composer composer) {
        return colors(composer).textSecondary();
    }

    /** Debug log level badge. */
    public static long debugColor(Composer composer) {
        return colors(composer).textSecondary();
    }

    /** Warning log level badge. */
    public static long warningColor(Composer composer) {
        return PENDING;
    }

    /** Error log level badge. */
    public static long errorColor(Composer composer) {
        return colors(composer).error();
    }

    /** The mark of a fixed (pinned) proxy node. */
    public static long colorOf(Composer composer) {
        return colors(composer).tertiary();
    }

    /**
     * The colour of a delay in ms: no result or a failed test (null or negative) is dimmed, up to
     * 300 ms is fast, up to 800 ms medium, anything slower slow.
     */
    public static long colorFor(Integer delay, Composer composer, int changed) {
        if (delay == null || delay < 0) {
            return colors(composer).textSecondary();
        }
        if (delay <= 300) {
            return DELAY_FAST;
        }
        return delay <= 800 ? DELAY_MEDIUM : DELAY_SLOW;
    }

    /** The foreground of a home action button: Stop in the error colour, the others in the accent. */
    public static ButtonColors colorsFor(Enum<?> icon, Composer composer) {
        AppColors colors = colors(composer);
        return new ButtonColors("Stop".equals(icon.name()) ? colors.error() : colors.primary());
    }

    /** The colours of one home action button. */
    public static final class ButtonColors {
        public final long color;

        public ButtonColors(long color) {
            this.color = color;
        }
    }
}
