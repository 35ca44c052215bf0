/*
 * One FlowCollector serves four unrelated jobs by reading its four untyped fields differently for
 * each kind. The general constructor assigns the fields by position, and callers must pass the
 * types the matching branch casts to, or the first emit fails with a ClassCastException. Kinds 1
 * and 2 write their results to the overlay or the indication node instead of emitting. Kind 0
 * emits the decoded value downstream, suspending until the downstream collector returns. The other
 * branch only posts a notification.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import android.app.NotificationManager
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

// Collector shared by several flows; kind 0 decodes and forwards, 1 shows or hides the overlay,
// 2 tracks interaction counts and 3 refreshes the traffic notification.
class DynamicNotifier : FlowCollector<Any?>
{
    /**
     * Builds the traffic-notification collector; kind 3, like any kind other than 0, 1 or 2, takes
     * the else branch of emit.
     */
    constructor(environment: ServiceEnvironment, target: CoreClient, scope: CoroutineScope,
    manager: NotificationManager, titlePrefix: String)
    {
        kind = 3;
        value = environment;
        mask = target;
        carrier = manager;
        fitMode = titlePrefix;
    }

    constructor(value: Any?, mask: Any?, carrier: Any?, fitMode: Any?, kind: Int)
    {
        this.kind = kind;
        this.value = value;
        this.mask = mask;
        this.carrier = carrier;
        this.fitMode = fitMode;
    }

    override suspend fun emit(item: Any?) {
        when (kind) {
            0 -> {
                val downstream = value as FlowCollector<Any?>;
                // The charset comes from mask, the type descriptor from carrier and the byte
                // source from fitMode.
                val decoded = (item as ContentConverter).deserialize(
                    mask as Charset,
                    carrier as TypeInfo,
                    fitMode as ByteReadChannel
                );
                downstream.emit(decoded);
            }
            1 -> {
                val visible = item as Boolean;
                val layout = carrier as OverlayLayout;
                val overlay = value as OverlayState;
                // The overlay is hidden both when item is false and when it cannot be shown.
                if (visible && overlay.canShow()) {
                    OverlayController.show(mask as OverlayHost, overlay, layout.bounds(), fitMode as OverlayContent, layout.offset);
                } else {
                    OverlayController.hide(overlay);
                }
            }
            2 -> {
                val event = item as Interaction;
                val focusCount = carrier as Ref.IntRef;
                val hoverCount = mask as Ref.IntRef;
                val pressCount = value as Ref.IntRef;
                // Each event moves one counter, so two press starts and one release leave
                // pressCount at 1, and the node still reads as pressed.
                if (event is PressInteraction.Press) {
                    pressCount.element++;
                } else if (event is PressInteraction.Release) {
                    pressCount.element--;
                } else if (event is PressInteraction.Cancel) {
                    pressCount.element--;
                } else if (event is HoverInteraction.Enter) {
                    hoverCount.element++;
                } else if (event is HoverInteraction.Exit) {
                    hoverCount.element--;
                } else if (event is FocusInteraction.Focus) {
                    focusCount.element++;
                } else if (event is FocusInteraction.Unfocus) {
                    focusCount.element--;
                }
                // A flag is on only while its count is above zero, so a count that drops below
                // zero still reads as off.
                val pressed = pressCount.element > 0;
                val hovered = hoverCount.element > 0;
                val focused = focusCount.element > 0;
                val node = fitMode as IndicationNode;
                var changed = false;
                if (node.pressed != pressed) {
                    node.pressed = pressed;
                    changed = true;
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered;
                    changed = true;
                }
                if (node.focused != focused) {
                    node.focused = focused;
                    changed = true;
                }
                // The node is redrawn only when at least one flag actually changed, so repeated
                // events with no change cost no redraw.
                if (changed) {
                    node.invalidateDraw();
                }
            }
            else -> {
                val snapshot = item as LogSnapshot;
                // Stops with a cancellation exception before posting if the collecting coroutine
                // has already been cancelled.
                coroutineContext.ensureActive();
                val environment = value as ServiceEnvironment;
                // A snapshot is dropped unless this exact target is still the registry's active
                // one and the service is in the Running phase.
                if ((environment.registry.activeTarget.value === (mask as CoreClient))
                        && ServiceStateStore.state.value.status == ServiceStatus.Running) {
                    val manager = carrier as NotificationManager;
                    // The title starts with this prefix ("<prefix> • x↑ y↓"); the channel is
                    // calnolio_vpn, fixed by buildTrafficNotification.
                    val titlePrefix = fitMode as String;
                    // Reusing notification id 1 replaces the previous traffic notification each
                    // time. runCatching turns a failed notify into a logged warning, so collection
                    // carries on.
                    val answer = runCatching {
                        manager.notify(
                        1,
                        UiUtils.buildTrafficNotification(
                            environment.context,
                            titlePrefix,
                            "${ComposeUtils.formatBytes(snapshot.upRate)}/s",
                            "${ComposeUtils.formatBytes(snapshot.downRate)}/s",
                            ComposeUtils.formatBytes(snapshot.upTotal),
                            ComposeUtils.formatBytes(snapshot.downTotal)
                        ))
                    }.exceptionOrNull()

                    if (answer != null) {
                        AppLogger.write(
                            LogLevel.Warning,
                            "DynamicNotification",
                            "Notify failed: $answer",
                            null
                        )
                    }
                }
            }
        }
    }

    val kind: Int
    val mask: Any?
    val carrier: Any?
    val fitMode: Any?
    val value: Any?
}
