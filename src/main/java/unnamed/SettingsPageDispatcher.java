/*
 * Eighteen settings-screen branches plus a fallback share one class, and the index chosen at
 * construction picks which branch each invoke call runs. Most branches are composable content.
 * They test the change flags, look up one or two string resources through the composer, and hand
 * them to SuspendUtils.showDialog along with host and sometimes an icon. When the test fails they
 * call skipRest instead. Branch 6 is a measure step that offsets its child by a pixel amount read
 * from host, and the default branch draws a switch-style component. Neither field changes after
 * construction, so one instance always runs the same branch.
 */
package unnamed;

import com.calnolio.android.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import kotlin.collections.MapsKt;

public final class SettingsPageDispatcher implements Function3 {
    /**
     * Selects the switch branch on every invoke call. Any value outside 0 to 17, negative ones
     * included, falls through to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the fourth argument of every showDialog call and as the first argument
     * of SwitchComponents.draw. Only branch 6 calls it, and it casts the result to DpValue.
     */
    public final Function0 host;

    public SettingsPageDispatcher(int index, Function0 host) {
        this.index = index;
        this.host = host;
    }

    /**
     * The meaning of the three arguments depends on the branch. Dialog branches take a content
     * scope, the composer and boxed change flags; branch 6 takes a layout scope, a measurable and
     * constraints; the default takes a row scope, the composer and flags. A mismatched argument
     * fails with ClassCastException, and a null flag fails with NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (index) {
            case 0: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                // The flags arrive boxed and are unboxed here. Only bits 0 and 4 are ever read
                // from them.
                int $changed = (Integer) arg2;
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // flags 16, 16 & 0x11 = 16, giving false; for flags 17 the masked value is 17,
                // giving true. Bit 0 alone is the first argument, and when shouldRun returns false
                // no string is looked up.
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Both strings are read before the call. Branches 0, 15, 16 and 17 share this
                    // title-plus-summary shape, with leading arguments 0 and 3574 and a null icon.
                    String title = ComposeSupport.stringResource(R.string.settings_wifi_policy, $composer);
                    String summary = ComposeSupport.stringResource(R.string.settings_wifi_policy_summary, $composer);
                    // The summary is non-null here. Branches 1 to 5 instead pass a null summary
                    // with 3582, and branches 7 to 14 pass an icon with 196608 and 3550.
                    SuspendUtils.showDialog(0, 3574, null, host, $composer, null, title, summary, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                // Every composable branch returns UnitValue.INSTANCE whether it ran or skipped.
                // Only branch 6 returns a computed value.
                return Unit.INSTANCE;
            }

            case 1: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Branches 1 to 5 differ only in this title resource, and each passes null for
                    // the summary.
                    int i = R.string.network_settings_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(0, 3582, null, host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.port_control_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(0, 3582, null, host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.system_integration_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(0, 3582, null, host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.dns_settings_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(0, 3582, null, host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.performance_settings_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(0, 3582, null, host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // This branch measures instead of emitting content, and it returns the result of
            // layout rather than UnitValue.
            case 6: {
                MeasureScope $this$CollapsingToolbarLayout = (MeasureScope) arg0;
                Measurable measurable = (Measurable) arg1;
                Constraints constraints = (Constraints) arg2;
                // host is called on every measure pass, so a changed DpValue takes effect the next
                // time this runs. The layout scope converts the dp value to whole pixels.
                int scroll = ComposeUtils.roundToPx($this$CollapsingToolbarLayout, ((Dp) host.invoke()).getValue());
                // Before the child is measured, its constraints go through ConstraintUtils.offset
                // with a horizontal offset of 0 and a vertical offset of -scroll.
                Placeable placeable = ConstraintValues.measure(measurable, ConstraintValues.offset(0, -scroll, ConstraintValues.unbox(constraints)));
                int width = placeable.getWidth();
                // The reported height adds scroll back while the width is the child's own. For
                // example, a child measured 200 px tall with scroll 40 gives a layout 240 px tall.
                int height = placeable.getHeight() + scroll;
                // The placement step gets the measured child and the same scroll value used for
                // the size.
                PlacementAction func = new PlacementAction(placeable, scroll, 2);
                // No alignment lines are reported, so the mapping is empty.
                return $this$CollapsingToolbarLayout.layout(width, height, MapsKt.emptyMap(), func);
            }

            case 7: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.settings_theme_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    // Branches 7 to 14 add an icon from AppIcons and pass no summary. They
                    // differ only in that icon and in the title resource.
                    SuspendUtils.showDialog(196608, 3550, AppIcons.getMoon(), host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.clash_features_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(196608, 3550, AppIcons.getShield(), host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 9: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.override_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(196608, 3550, AppIcons.getLink(), host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 10: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.settings_file_manager;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(196608, 3550, AppIcons.getLibraryBooks(), host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 11: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.app_behavior_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(196608, 3550, AppIcons.getSettings(), host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 12: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.data_management_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(196608, 3550, AppIcons.getUpload(), host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.age_key_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(196608, 3550, AppIcons.getPin(), host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 14: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.settings_about;
                    String title = ComposeSupport.stringResource(i, $composer);
                    SuspendUtils.showDialog(196608, 3550, AppIcons.getInformation(), host, $composer, null, title, null, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 15: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Branches 15 to 17 repeat the title-plus-summary call of branch 0 with their
                    // own resources.
                    int i = R.string.settings_vpn_settings;
                    String title = ComposeSupport.stringResource(i, $composer);
                    int i2 = R.string.settings_vpn_summary;
                    String summary = ComposeSupport.stringResource(i2, $composer);
                    SuspendUtils.showDialog(0, 3574, null, host, $composer, null, title, summary, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.root_settings_title;
                    String title = ComposeSupport.stringResource(i, $composer);
                    int i2 = R.string.root_settings_summary;
                    String summary = ComposeSupport.stringResource(i2, $composer);
                    SuspendUtils.showDialog(0, 3574, null, host, $composer, null, title, summary, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 17: {
                BoxScope $this$ContentBox = (BoxScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    int i = R.string.settings_app_proxy;
                    String title = ComposeSupport.stringResource(i, $composer);
                    int i2 = R.string.settings_app_proxy_summary;
                    String summary = ComposeSupport.stringResource(i2, $composer);
                    SuspendUtils.showDialog(0, 3574, null, host, $composer, null, title, summary, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Reached for any index above 17 or below 0. Here arg0 is a row scope instead of a
            // content box scope.
            default: {
                RowScope $this$Row = (RowScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // The colour is read from ColorValues.unspecified on each run and passed straight
                    // into the draw call.
                    long color = ColorValues.unspecified;
                    // host goes first here, and the remaining numeric arguments are passed through
                    // as given.
                    IconButtons.iconButton(host, null, false, false, color, 0.0f, 35.0f, 35.0f, ScreenIcons.getClose(), $composer, 114843648, 46);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
