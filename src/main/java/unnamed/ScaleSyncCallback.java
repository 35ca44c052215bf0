/*
 * The density-scale slider's onValueChangeFinished: reports the shown value if it differs from
 * the last one reported (DensityScaleSettings.syncScale).
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScaleSyncCallback implements Function0 {
    public final Function1 onScaleChange;
    public final MutableFloatState shown;
    public final MutableFloatState reported;

    public ScaleSyncCallback(Function1 onScaleChange, MutableFloatState shown, MutableFloatState reported) {
        this.onScaleChange = onScaleChange;
        this.shown = shown;
        this.reported = reported;
    }

    @Override
    public final Object invoke() {
        DensityScaleSettings.syncScale(this.onScaleChange, this.shown, this.reported);
        return Unit.INSTANCE;
    }
}
