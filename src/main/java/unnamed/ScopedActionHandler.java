/*
 * Holds one of two three-argument callbacks, picked by the constructor used. Kind 0 draws a dialog
 * inside a box scope and remembers an Effect built from the list, the snackbar host state and the
 * action. Kind 1 reacts to a drag gesture by moving a restarter's scaled value and launching two
 * coroutines. Both constructors fill the same generic fields, so invoke casts them back by kind.
 * The argument types must match the constructor that set kind, or invoke fails with
 * ClassCastException.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.Animatable;
import kotlin.ranges.RangesKt;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ScopedActionHandler implements Function3 {
    /**
     * Set only to 0 or 1 by the constructors; invoke treats every non-zero value as the second
     * form.
     */
    public final int kind;
    /**
     * For kind 0 this is the id passed to StringResources.getString; for kind 1 it is the number
     * of positions, so the dragged value is clamped to 0..count-1.
     */
    public final int count;
    public final Object items;
    public final Object source;
    public final Object target;
    /**
     * Kind 0 passes it as the dialog's last argument; kind 1 uses it as the drag direction, +1
     * when true and -1 when false.
     */
    public final boolean enabled;

    public ScopedActionHandler(
            int count, List items, SnackbarHostState source, Function1 target, boolean enabled) {
        this.kind = 0;
        this.count = count;
        this.items = items;
        this.source = source;
        this.target = target;
        this.enabled = enabled;
    }

    public ScopedActionHandler(
            boolean enabled, int count, CoroutineScope scope, ConnectionState connectionState, Animatable animatable) {
        this.kind = 1;
        this.enabled = enabled;
        this.count = count;
        this.items = scope;
        this.source = connectionState;
        this.target = animatable;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object object1, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        Object obj2 = this.source;
        Object obj3 = this.items;
        int i = this.count;
        switch (this.kind) {
            case 0:
                List dns = (List) obj3;
                SnackbarHostState hostState = (SnackbarHostState) obj2;
                Function1 confirmAction = (Function1) obj;
                BoxScope $this$SelectableCard = (BoxScope) object1;
                Composer $composer = (Composer) object2;
                int $changed = ((Integer) object3).intValue();
                // getClass here only forces a NullPointerException when the receiver scope is
                // null.
                $this$SelectableCard.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, $changed = 16 gives 16 & 17 = 16, so false, while 17 gives true. When
                // shouldExecute returns false the group is skipped.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    String copyAction = ComposeSupport.stringResource(i, $composer);
                    String message = SnackbarHostHelper.describe(dns, $composer);

                    // The non-short-circuit | makes sure all four changed/changedInstance calls
                    // are made every time, rather than stopping after the first true.
                    boolean stateChanged =
                            $composer.changed(hostState)
                                | $composer.changed(copyAction)
                                | $composer.changedInstance(dns)
                                | $composer.changed(confirmAction);

                    Object rememberedValue = $composer.rememberedValue();
                    // The Effect is rebuilt when any input changed or when nothing has been
                    // remembered yet (the sentinel); otherwise the cached instance is reused for
                    // the same inputs.
                    if (stateChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        Effect effect = new Effect(hostState, copyAction, dns, confirmAction, 9);
                        $composer.updateRememberedValue(effect);
                        rememberedValue = effect;
                    }

                    // The remembered value is cast to AccountProvider, so whatever is stored in
                    // this slot must be one.
                    SuspendUtils.showDialog(
                            0,
                            1526,
                            null,
                            (Function0) rememberedValue,
                            $composer,
                            null,
                            copyAction,
                            message,
                            false,
                            this.enabled);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            default:
                CoroutineScope scope = (CoroutineScope) obj3;
                ConnectionState connectionState = (ConnectionState) obj2;
                Animatable animatable = (Animatable) obj;
                ServiceRestarter restarter = (ServiceRestarter) object1;
                PackedSize size = (PackedSize) object2;
                Offset gesture = (Offset) object3;

                restarter.getClass();

                // A non-positive scale skips the whole update, which also keeps the division below
                // from dividing by zero.
                if (connectionState.getScale() > 0.0f) {
                    float currentScaledX = ((Number) restarter.stateHolder.flow.getValue()).floatValue();
                    // Reads the float held in the upper 32 bits of gesture.getPackedValue(), divides it by
                    // the scale, flips its sign when enabled is false, adds the current value and
                    // clamps to [0, count-1]. Example: 30 / 10 = 3, plus current 2 gives 5; with
                    // count 5 that clamps to 4.
                    float dragSensitivity = RangesKt.coerceIn(Float.intBitsToFloat((int) (gesture.getPackedValue() >> 32)) / connectionState.getScale() * (this.enabled ? 1.0F : -1.0F) + currentScaledX, 0.0F, (float) i - 1);
                    // The result is clamped a second time, to restarter.range, before it is used.
                    currentScaledX = ((Number) RangesKt.coerceIn((Comparable) Float.valueOf(dragSensitivity), (ClosedFloatingPointRange) restarter.range)).floatValue();
                    // First launches the restart with the new value in the restarter's own scope,
                    // then a second coroutine in this handler's scope that gets the animatable and
                    // the gesture.
                    BuildersKt.launch(restarter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestartAction(restarter, currentScaledX, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateAction(animatable, gesture, null, 14));
                }
                return unit;
        }
    }
}
