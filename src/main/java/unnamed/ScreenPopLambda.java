/*
 * Composable body that installs a back handler calling the navigation callback's pop() and then
 * draws the wrapped content for the same destination key. Both kinds run identical code and differ only
 * in the last constructor argument of the remembered pop reference.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import kotlin.reflect.KFunction;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.navigationevent.compose.NavigationEventHandlerKt;

public final class ScreenPopLambda implements Function3 {
    public final int kind;
    public final ComposableLambda content;

    public ScreenPopLambda(ComposableLambda content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                NavRoute innerBoxScope = (NavRoute) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                innerBoxScope.getClass();
                // When neither bit of mask 6 is set, the scope is compared with changed(), or with
                // changedInstance() when bit 8 is set, and 4 is ORed in for a change or 2
                // otherwise; for example 0 becomes 4 or 2.
                if ((intValue & 6) == 0) {
                    if ((intValue & 8) == 0) {
                        intValue |= composer.changed(innerBoxScope) ? 4 : 2;
                    } else {
                        intValue |= composer.changedInstance(innerBoxScope) ? 4 : 2;
                    }
                }
                // (intValue & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is
                // clear, for example 18; otherwise it is true.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    NavigationState callback = (NavigationState) composer.consume(Callbacks.key);
                    NavigationEventState dialogState = UiUtils.rememberHolder(composer);
                    // The back handler is enabled only when the disabled marker read from the
                    // composition is false.
                    boolean enabled = !(Boolean) composer.consume(NavigationLocals.disabled);
                    boolean changedInstance = composer.changedInstance(callback);
                    Object it = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The pop reference is rebuilt only when the callback instance changed or
                    // nothing has been remembered yet, so recompositions reuse the stored object.
                    if (changedInstance || it == empty) {
                        RulesPresentCheck popReference = new RulesPresentCheck(0, callback, NavigationState.class, "pop", "pop()Z", 0, 2);
                        composer.updateRememberedValue(popReference);
                        it = popReference;
                    }
                    NavigationEventHandlerKt.NavigationBackHandler(dialogState, enabled, null, (Function0) ((KFunction) it), composer, 0, 4);
                    // Only the bits in mask 14 are passed on to the content, so bits such as 1 and
                    // 16 are dropped.
                    this.content.invoke(innerBoxScope, composer, intValue & 14);
                } else {
                    // When execution is not needed, the group is skipped instead of recomposed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same as kind 0 except that the pop reference gets 3 as its final argument.
            default:
                NavRoute innerBoxScope2 = (NavRoute) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Number) p3).intValue();
                innerBoxScope2.getClass();
                if ((intValue2 & 6) == 0) {
                    if ((intValue2 & 8) == 0) {
                        intValue2 |= composer2.changed(innerBoxScope2) ? 4 : 2;
                    } else {
                        intValue2 |= composer2.changedInstance(innerBoxScope2) ? 4 : 2;
                    }
                }
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    NavigationState callback2 = (NavigationState) composer2.consume(Callbacks.key);
                    NavigationEventState dialogState2 = UiUtils.rememberHolder(composer2);
                    boolean enabled2 = !(Boolean) composer2.consume(NavigationLocals.disabled);
                    boolean changedInstance2 = composer2.changedInstance(callback2);
                    Object it2 = composer2.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    if (changedInstance2 || it2 == empty2) {
                        RulesPresentCheck popReference2 = new RulesPresentCheck(0, callback2, NavigationState.class, "pop", "pop()Z", 0, 3);
                        composer2.updateRememberedValue(popReference2);
                        it2 = popReference2;
                    }
                    NavigationEventHandlerKt.NavigationBackHandler(dialogState2, enabled2, null, (Function0) ((KFunction) it2), composer2, 0, 4);
                    this.content.invoke(innerBoxScope2, composer2, intValue2 & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
