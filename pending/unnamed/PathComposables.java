/*
 * Keeps layout and path objects alive across composer passes. rememberPath supplies the node, and
 * composeEdge then ties that node to a remembered path, effect and callback.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.EffectsKt;
public abstract class PathComposables {

    public static final PathNode composeEdge(LayoutNode2 node, float x, float y, Alignment alignment, Composer composer) {
        Float xValue = x;
        Float yValue = y;
        // Each rememberedValue call pairs with the value stored at the same point on the previous
        // pass, so these three remember steps must keep their order.
        Object cached = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The path is built only on the first pass, so later x, y or alignment values never
        // replace it.
        if (cached == empty) {
            cached = new PathNode(node, xValue, yValue, alignment);
            composer.updateRememberedValue(cached);
        }
        PathNode path = (PathNode) cached;
        boolean alignmentChanged = composer.changed(x) | composer.changed(y) | composer.changed(alignment);
        Object effect = composer.rememberedValue();
        if (alignmentChanged || effect == empty) {
            effect = new Effect(xValue, path, yValue, alignment, 10);
            composer.updateRememberedValue(effect);
        }
        EffectsKt.SideEffect((Function0) effect, composer, 0);
        // The callback is rebuilt only when node changed, while the effect above is rebuilt only
        // when x, y or alignment changed.
        boolean nodeChanged = composer.changed(node);
        Object callback = composer.rememberedValue();
        if (nodeChanged || callback == empty) {
            callback = new CallbackFunction(29, node, path);
            composer.updateRememberedValue(callback);
        }
        EffectsKt.DisposableEffect(path, (Function1) callback, composer, 0);
        return path;
    }

    public static final LayoutNode2 rememberPath(Composer composer) {
        Object cached = composer.rememberedValue();
        if (cached == Composer.Companion.getEmpty()) {
            cached = new LayoutNode2();
            composer.updateRememberedValue(cached);
        }
        LayoutNode2 node = (LayoutNode2) cached;
        // init runs on every call, not only when the node is first created.
        node.init(0, composer);
        return node;
    }
}
