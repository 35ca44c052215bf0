/*
 * Dispatches a one-argument callback on a fixed integer kind, so a single class serves many small
 * handlers that all work on one MutableState. Most kinds cast the argument and store it. Others
 * derive a value first, such as a rectangle from a layer's parent or a Gesture from a packed
 * point. Some read the state to set an Animatable or draw a rectangle, or they call a callback
 * kept in the state. Both fields are fixed at construction, so an instance always runs the same
 * branch, and callers must pass the type that branch casts to or a ClassCastException follows.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntRect;

public final class StateUpdater implements Function1 {
    /**
     * Selects the branch in accept; 29, negatives and any value above 28 all reach the default
     * String branch.
     */
    public final int kind;
    /**
     * Shared with the creator of this instance; some branches expect it to already hold a specific
     * type (ProxyStatus, Color, a callback, a modifier).
     */
    public final MutableState state;

    public StateUpdater(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    // Each kind stores the argument in the shared state or forwards it to the callback held there.
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue((LayerTransform) obj);
                return unit;
            case 1:
                ProxyStatus proxyStatus = (ProxyStatus) obj;
                mutableState.setValue(proxyStatus);
                return unit;
            case 2:
                // The argument is ignored; the stored ProxyStatus is replaced by a
                // ProxyStatus.copy of itself carrying ExpansionState.EXPANDING, the same work kind 10
                // does.
                mutableState.setValue(ProxyStatus.copy((ProxyStatus) mutableState.getValue(), null, null, ExpansionState.EXPANDING, 0.0f, null, 27));
                return unit;
            case 3:
                mutableState.setValue((LayerTransform) obj);
                return unit;
            case 4:
                PackedSize packedSize = (PackedSize) obj;
                long j = packedSize.value;
                mutableState.setValue(packedSize);
                return unit;
            case 5:
                LayerTransform layerTransform = (LayerTransform) obj;
                LayerTransform parentLayer = layerTransform.getParentLayer();
                if (parentLayer != null) {
                    // The returned long packs two floats: the high 32 bits are the x float's bits
                    // and the low 32 bits the y float's.
                    long mapPointFromRoot = parentLayer.mapPointFromRoot(0L);
                    int i2 = (int) (mapPointFromRoot & 4294967295L);
                    // Left and top are those floats truncated to int, and right and bottom add the
                    // parent's packed size, with width in the high 32 bits and height in the low
                    // 32 bits; a point (10.7, 20.2) with size 100 by 50 gives IntRect(10, 20, 110,
                    // 70). With no parent layer nothing is stored.
                    mutableState.setValue(new IntRect((int) Float.intBitsToFloat((int) (mapPointFromRoot >> 32)), (int) Float.intBitsToFloat(i2), ((int) (parentLayer.getPackedSize() >> 32)) + ((int) Float.intBitsToFloat((int) (mapPointFromRoot >> 32))), ((int) (parentLayer.getPackedSize() & 4294967295L)) + ((int) Float.intBitsToFloat(i2))));
                }
                return unit;
            case 6:
                String str = (String) obj;
                mutableState.setValue(str);
                return unit;
            case 7:
                TextRangeBound textRangeBound = (TextRangeBound) obj;
                // The only branch with a non-unit result: the stored callback's result for the
                // bound is returned cast to float[], and a null state throws NullPointerException.
                return (float[]) ((Function1) mutableState.getValue()).invoke(textRangeBound);
            case 8:
                ProxyStatus proxyStatus2 = (ProxyStatus) obj;
                mutableState.setValue(proxyStatus2);
                return unit;
            case 9:
                MutableFloatState animatable = (MutableFloatState) obj;
                // Snaps the animatable to 1 when the stored status is expanding or expanded and to
                // 0 otherwise.
                ExpansionState phase = ((ProxyStatus) mutableState.getValue()).expansionState;
                animatable.setFloatValue(phase == ExpansionState.EXPANDING || phase == ExpansionState.EXPANDED ? 1.0f : 0.0f);
                return unit;
            case 10:
                mutableState.setValue(ProxyStatus.copy((ProxyStatus) mutableState.getValue(), null, null, ExpansionState.EXPANDING, 0.0f, null, 27));
                return unit;
            case 11:
                String str2 = (String) obj;
                mutableState.setValue(str2);
                return unit;
            case 12:
                String str3 = (String) obj;
                mutableState.setValue(str3);
                return unit;
            case 13:
                ImportOptions importOptions = (ImportOptions) obj;
                Function1 composableFunction = (Function1) mutableState.getValue();
                // The stored callback is cleared before it runs, so it fires at most once and a
                // call made from inside it finds nothing stored.
                mutableState.setValue(null);
                if (composableFunction != null) {
                    composableFunction.invoke(importOptions);
                }
                return unit;
            case 14:
                String str4 = (String) obj;
                mutableState.setValue(str4);
                return unit;
            case 15:
                ButtonScope buttonScope = (ButtonScope) obj;
                // The button's action is DismissAction kind 29 bound to this same state.
                buttonScope.addButton("Dismiss", new DismissAction(29, mutableState));
                return unit;
            case 16:
                Offset gesture = (Offset) obj;
                DisposableHandle composeModifier = (DisposableHandle) mutableState.getValue();
                if (composeModifier != null) {
                    // The argument is ignored; the stored modifier, if any, is disposed but left
                    // in the state.
                    composeModifier.dispose();
                }
                return unit;
            case 17:
                Float f = (Float) obj;
                ((Function1) mutableState.getValue()).invoke(f);
                return unit;
            case 18:
                DrawScope drawScope = (DrawScope) obj;
                // Fills the draw area with the stored Color's packed value and leaves every other
                // drawing argument to drawRect$default.
                DrawSurface.fillRect(drawScope, ColorValues.unbox(mutableState.getValue()), 0L, 0L, 0.0f, 0, 126);
                return unit;
            case 19:
                PackedSize packedSize2 = (PackedSize) obj;
                long j2 = packedSize2.value;
                mutableState.setValue(packedSize2);
                return unit;
            case 20:
                LayerTransform layerTransform2 = (LayerTransform) obj;
                LayerTransform parentLayer2 = layerTransform2.getParentLayer();
                if (parentLayer2 != null) {
                    long mapPointFromRoot2 = parentLayer2.mapPointFromRoot(0L);
                    int i3 = (int) (mapPointFromRoot2 & 4294967295L);
                    // Same rectangle derivation as kind 5.
                    mutableState.setValue(new IntRect((int) Float.intBitsToFloat((int) (mapPointFromRoot2 >> 32)), (int) Float.intBitsToFloat(i3), ((int) (parentLayer2.getPackedSize() >> 32)) + ((int) Float.intBitsToFloat((int) (mapPointFromRoot2 >> 32))), ((int) (parentLayer2.getPackedSize() & 4294967295L)) + ((int) Float.intBitsToFloat(i3))));
                }
                return unit;
            case 21:
                LayerTransform layerTransform3 = (LayerTransform) obj;
                // Stores the packed point, unchanged, wrapped in a Gesture.
                mutableState.setValue(OffsetValues.box(layerTransform3.mapPointFromRoot(0L)));
                return unit;
            case 22:
                DrawScope drawScope2 = (DrawScope) obj;
                DrawSurface.fillRect(drawScope2, ColorValues.unbox(mutableState.getValue()), 0L, 0L, 0.0f, 0, 126);
                return unit;
            case 23:
                PackedSize packedSize3 = (PackedSize) obj;
                long j3 = packedSize3.value;
                mutableState.setValue(packedSize3);
                return unit;
            case 24:
                ImportCallbacks importCallbacks = (ImportCallbacks) obj;
                mutableState.setValue(importCallbacks);
                return unit;
            case 25:
                String str5 = (String) obj;
                mutableState.setValue(str5);
                return unit;
            case 26:
                String str6 = (String) obj;
                mutableState.setValue(str6);
                return unit;
            case 27:
                mutableState.setValue((LayerTransform) obj);
                return unit;
            case 28:
                String str7 = (String) obj;
                mutableState.setValue(str7);
                return unit;
            default:
                String str8 = (String) obj;
                mutableState.setValue(str8);
                return unit;
        }
    }
}
