/*
 * The density-scale slider's onValueChange: the shown value follows the slider at once; the
 * scale is reported (DensityScaleSettings.syncScale) only while no finger is on the row, so a
 * drag reports once, when it ends (ScaleSyncCallback).
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleCallback implements Function1 {
    public final MutableFloatState shown;
    public final State dragging;
    public final Function1 onScaleChange;
    public final MutableFloatState reported;

    public ScaleCallback(MutableFloatState shown, State dragging, Function1 onScaleChange, MutableFloatState reported) {
        this.shown = shown;
        this.dragging = dragging;
        this.onScaleChange = onScaleChange;
        this.reported = reported;
    }

    @Override
    public final Object invoke(Object value) {
        this.shown.setFloatValue(((Number) value).floatValue());
        if (!((Boolean) this.dragging.getValue()).booleanValue()) {
            DensityScaleSettings.syncScale(this.onScaleChange, this.shown, this.reported);
        }
        return Unit.INSTANCE;
    }
}
