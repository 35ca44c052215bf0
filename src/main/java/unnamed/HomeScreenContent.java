/*
 * The content of the home status card (HomeStatusComponents.StatusCard hands it to the card as a
 * BoxScope composable lambda): the values StatusCard worked out from HomeUiState, drawn by
 * StatusCardBody.show.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HomeScreenContent implements Function3 {
    /** Starting or stopping. */
    public final boolean isBusy;
    /** The colour of the state (packed Color). */
    public final long statusColor;
    /** The progress bar's value, 0..1 (ServiceEffect animates it). */
    public final Animatable progress;
    public final boolean isRunning;
    /** The pending action while busy, else null. */
    public final StatusToggle action;
    public final HomeUiState state;
    public final String startTime;
    /** The uptime text, "HH:MM:SS" (StatusEffect updates it). */
    public final State elapsedText;
    public final boolean isStopping;
    /** The core's ports, e.g. "Mixed 7890 · TProxy 7895"; empty when unknown. */
    public final String portSummary;

    public HomeScreenContent(boolean isBusy, long statusColor, Animatable progress, boolean isRunning, StatusToggle action, HomeUiState state, String startTime, State elapsedText, boolean isStopping, String portSummary) {
        this.isBusy = isBusy;
        this.statusColor = statusColor;
        this.progress = progress;
        this.isRunning = isRunning;
        this.action = action;
        this.state = state;
        this.startTime = startTime;
        this.elapsedText = elapsedText;
        this.isStopping = isStopping;
        this.portSummary = portSummary;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ((BoxScope) scope).getClass();
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            StatusCardBody.show(this, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
