/*
 * Immutable character sequence that pairs plain text with a selection range, an optional
 * composition range, an optional annotated range, an annotation list and a paragraph style. The
 * constructor clamps every range to the text length through coerceRange. All CharSequence methods
 * delegate to the unwrapped text, so styling never carries into subSequence or toString results,
 * while equality and hashing cover all six fields.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldTextStylesImpl;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class StyledText implements CharSequence {
    public final List annotations;
    public final TextFieldTextStylesImpl paragraphStyle;
    public final CharSequence text;
    public final long selection;
    public final SelectionConstantsKt composition;
    public final Pair compositionAnnotations;

    /**
     * Bit flags in i null out optional arguments: 4 drops the composition range, 8 the annotated
     * range, 16 the annotation list and 64 the paragraph style; for example i = 20 clears
     * composition and annotations but keeps the annotated range and the style.
     */
    public StyledText(CharSequence charSequence, long j, SelectionConstantsKt compositionRangeArg, Pair annotatedRange, List list, List list2, TextFieldTextStylesImpl paragraphStyleArg, int i) {
        if ((i & 4) != 0) {
            compositionRangeArg = null;
        }
        if ((i & 8) != 0) {
            annotatedRange = null;
        }
        Pair selectableComposition = null;
        List list_final = (i & 16) != 0 ? null : list;
        TextFieldTextStylesImpl paragraphStyle_final = (i & 64) != 0 ? null : paragraphStyleArg;
        this.annotations = list_final;
        this.paragraphStyle = paragraphStyle_final;
        // Unwrap nested styled text so only the plain characters are kept
        this.text = charSequence instanceof StyledText ? ((StyledText) charSequence).text : charSequence;
        // Clamping uses the argument's length, which equals the stored text length even for a
        // nested StyledText, because its length() delegates to that same text.
        this.selection = ComposeHelpers.coerceRange(charSequence.length(), j);
        SelectionConstantsKt compositionRange;
        if (compositionRangeArg != null) {
            long compositionStart = compositionRangeArg.packed;
            compositionRange = new SelectionConstantsKt(ComposeHelpers.coerceRange(charSequence.length(), compositionStart));
        } else compositionRange = null;
        this.composition = compositionRange;
        if (annotatedRange != null) {
            // Only the second, packed range of the pair is clamped and rewrapped; the first
            // element is carried into the new pair unchanged.
            long start = ((SelectionConstantsKt) annotatedRange.getSecond()).packed;
            SelectionConstantsKt selectionRange = new SelectionConstantsKt(ComposeHelpers.coerceRange(charSequence.length(), start));
            Object wrapped = annotatedRange.getFirst();
            selectableComposition = new Pair(wrapped, selectionRange);
        }
        this.compositionAnnotations = selectableComposition;
    }

    @Override
    public final char charAt(int i) {
        return this.text.charAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact class, so a plain String with the same characters is never equal; the
        // text itself is compared by content, not identity.
        if (obj != null && StyledText.class == obj.getClass()) {
            StyledText styledText = (StyledText) obj;
            boolean equal =
                    (SelectionConstantsKt.equalsPacked(this.selection, styledText.selection)) && Intrinsics.areEqual(this.composition, styledText.composition) && Intrinsics.areEqual(this.compositionAnnotations, styledText.compositionAnnotations) && Intrinsics.areEqual(this.annotations, styledText.annotations)
                            && StringsKt.contentEquals(this.text, styledText.text) && Intrinsics.areEqual(this.paragraphStyle, styledText.paragraphStyle);
            return equal;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds in text, selection, composition, annotated range, annotations and style in that
        // order, multiplying by 31 between steps; null optional fields contribute zero.
        int hashCode = this.text.hashCode() * 31;
        int initMarker = SelectionConstantsKt.initMarker;
        int hashCode1 = HashCodes.add(hashCode, 31, this.selection);
        SelectionConstantsKt compositionRange = this.composition;
        int hashCode2 = (hashCode1 + (compositionRange != null ? Long.hashCode(compositionRange.packed) : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.compositionAnnotations != null ? this.compositionAnnotations.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.annotations != null ? this.annotations.hashCode() : 0)) * 31;
        return hashCode4 + (this.paragraphStyle != null ? this.paragraphStyle.hashCode() : 0);
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.text.subSequence(i, i2);
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }
}
