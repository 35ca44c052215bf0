/*
 * Computes where a selection handle should be drawn for a text field. It takes the handle's packed
 * x/y position and picks the selection offset that the handle belongs to. It then snaps the point
 * to the vertical center of that offset's line, with x clamped to the line's horizontal extent.
 * The snapped point is kept inside the start layer's bounds and, when an end layer is attached,
 * re-expressed through it. Any failure along the way yields the packed unspecified position.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.text.TextLayoutResult;
import kotlin.ranges.RangesKt;
public abstract class SelectionBounds {

    public static final SelectionKind CLIENT_TELEMETRY = new SelectionKind("CLIENT_TELEMETRY", 1L);
    public static final SelectionKind[] ALL_KINDS = {CLIENT_TELEMETRY};

    public static final long snapOffset(SelectableText selectableText, Handle handle, TextLayoutState textLayoutState, long j) {
        long j2 = handle.getPackedPosition();
        // 9205357640488583168L is the packed "unspecified" position
        if ((j2 & 9223372034707292159L) != 9205357640488583168L && selectableText.getTextState().text.length() != 0) {
            long selectionRange = selectableText.getTextState().selectionRange;
            HandleType handleType = handle.getHandleType();
            int handleCase = handleType == null ? -1 : LastPointerEvent.$SwitchMap$unnamed$HandleType[handleType.ordinal()];
            if (handleCase != -1) {
                long offsetBits;
                // Handle cases 1 and 2 read the high 32 bits of the packed selection range, case 3
                // reads the low 32 bits, and any other case fails.
                if (handleCase != 1 && handleCase != 2) {
                    if (handleCase != 3) {
                        ThrowHelpers.throwNoWhenBranchMatched();
                        return 0L;
                    }
                    int i = TextRange.$r8$clinit;
                    offsetBits = selectionRange & 4294967295L;
                } else {
                    int i = TextRange.$r8$clinit;
                    offsetBits = selectionRange >> 32;
                }
                int i2 = (int) offsetBits;
                TextFieldLayout layoutOrNull = textLayoutState.layoutHolder.getLayout();
                if (layoutOrNull != null) {
                    TextLayoutResult layoutResult = layoutOrNull.layoutResult;
                    // The handle's x is the float stored in the high 32 bits of its packed
                    // position.
                    float fIntBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
                    int lineForOffset = layoutResult.getLineForOffset(i2);
                    float lineLeft = layoutOrNull.getLineLeft(lineForOffset);
                    float lineRight = layoutOrNull.getLineRight(lineForOffset);
                    float fCoerceInFloat = RangesKt.coerceIn(fIntBitsToFloat, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                    // j is a packed size whose high 32 bits give a width. The snap is refused when
                    // the handle strays more than half that width outside the line, and a zero
                    // size always allows it. Example: a line from 10 to 100, handle x 105 and
                    // width 20 give clamped x 100 and a distance of 5, which is within 10, so it
                    // snaps; at x 120 the distance is 20 and the unspecified position is returned.
                    if (PackedSize.isSameSize(j, 0L) || !(Math.abs(fIntBitsToFloat - fCoerceInFloat) > ((int) (j >> 32)) / 2)) {
                        float lineTop = layoutResult.getLineTop(lineForOffset);
                        float lineCenter = (layoutResult.getLineBottom(lineForOffset) - lineTop) / 2.0f + lineTop;
                        // Packs the clamped x into the high half and the line's center y into the
                        // low half, the same layout the handle position uses.
                        long jPack = ((long) Float.floatToRawIntBits(fCoerceInFloat) << 32) | (Float.floatToRawIntBits(lineCenter) & 4294967295L);
                        LayerTransform startLayer = textLayoutState.getStartLayer();
                        if ((startLayer == null || !startLayer.isAttached() ? null : startLayer) != null) {
                            jPack = AboutUpdateSection.coerceInBounds(jPack, LayerBounds.boundsOf(startLayer));
                        }
                        LayerTransform startLayer2 = textLayoutState.getStartLayer();
                        if (((startLayer2 == null || !startLayer2.isAttached()) ? null : startLayer2) == null) {
                            return jPack;
                        }
                        // This point is reached only with an attached start layer. The point is
                        // mapped through the end layer only when that layer is attached too;
                        // otherwise the bounded point is returned as is.
                        LayerTransform layerTransform = (LayerTransform) textLayoutState.endLayerState.getValue();
                        Offset gesture = (layerTransform == null || !layerTransform.isAttached()) ? null : OffsetValues.box(layerTransform.calculateOffsetFrom(startLayer2, jPack));
                        return gesture != null ? gesture.getPackedValue() : jPack;
                    }
                }
            }
        }
        return 9205357640488583168L;
    }
}
