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
import androidx.compose.ui.node.ComposeUiNode;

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
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Runs the body unless shouldExecute declines, given bit 0 of changed and whether the low
        // two bits differ from 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object rememberedValue = composer.rememberedValue();
            // The configuration callback is created on first composition and stored, so later runs
            // reuse the same ValueHolder.
            if (rememberedValue == ConstantsHolder.EMPTY_SENTINEL) {
                rememberedValue = new ValueHolder(11);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposableFunction configure = (ComposableFunction) rememberedValue;
            AtomicInteger lastId = IdGenerators.lastId;
            LambdaModifierElement element = new LambdaModifierElement(configure);
            Modifier bind = this.stateHolder.bindTo(element);
            long j = this.options.size;
            // Applies ratio as the fraction, together with options.size, to the modifier already
            // bound to the configuration element.
            Modifier sized = SizeModifiers.sizeFraction(this.ratio, 0, j, composer, bind);
            TextStyle textStyle = ThemeDefaults2.lookupOrDefault(RootShell.topStart, true);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            ColorScheme colorScheme = composer.getCurrentCompositionLocalMap();
            Modifier withBackground = BackgroundModifiers.withBackground(composer, sized);
            MaterialDefaults materialDefaults = MaterialDefaults.defaults;
            materialDefaults.getClass();
            composer.startReusableNode();
            // When the composer reports invalid defaults, the rest of the defaults group is
            // skipped; otherwise it is closed normally.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            StringResources.setSlot(RootShell.kindStart, composer, textStyle);
            StringResources.setSlot(RootShell.kindLayout, composer, colorScheme);
            StringResources.setSlot(RootShell.kindPid, composer, Integer.valueOf(hashCode));
            StringResources.finishSlots(composer);
            StringResources.setSlot(RootShell.kindKey, composer, withBackground);
            // The nested lambda runs only after every slot above has been written.
            this.next.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
