/*
 * Runs a composable body only when the composer allows it. The body builds a modifier chain from
 * the held modifier, a remembered configuration callback, a size fraction and a background. It
 * then writes a text style, a color scheme, a key hash and that modifier into the composer's slots
 * and invokes the next lambda with changed flags 0. When the group can be skipped, it only skips
 * it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
public final class FlowHandler implements Function2 {
    public final SizeOptions options;
    public final ComposableLambda next;
    public final Modifier stateHolder;
    public final float ratio;

    public FlowHandler(Modifier modifier2, SizeOptions sizeOptions, float f, ComposableLambda composableLambda) {
        this.stateHolder = modifier2;
        this.options = sizeOptions;
        this.ratio = f;
        this.next = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Runs the body unless shouldExecute declines, given bit 0 of changed and whether the low
        // two bits differ from 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object rememberedValue = composer.rememberedValue();
            // The configuration callback is created on first composition and stored, so later runs
            // reuse the same ValueHolder.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ValueHolder(11);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 configure = (Function1) rememberedValue;
            AtomicInteger lastId = IdGenerators.lastId;
            LambdaModifierElement element = new LambdaModifierElement(configure);
            Modifier bind = this.stateHolder.then(element);
            long j = this.options.size;
            // Applies ratio as the fraction, together with options.size, to the modifier already
            // bound to the configuration element.
            Modifier sized = SizeModifiers.sizeFraction(this.ratio, 0, j, composer, bind);
            MeasurePolicy textStyle = ThemeDefaults2.lookupOrDefault(RootShell.topStart, true);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap colorScheme = composer.getCurrentCompositionLocalMap();
            Modifier withBackground = ComposedModifierKt.materializeModifier(composer, sized);
            ComposeUiNode.Companion materialDefaults = ComposeUiNode.Companion;
            materialDefaults.getClass();
            composer.startReusableNode();
            // When the composer reports invalid defaults, the rest of the defaults group is
            // skipped; otherwise it is closed normally.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, textStyle);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, colorScheme);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
            Updater.syncKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, withBackground);
            // The nested lambda runs only after every slot above has been written.
            this.next.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
