/*
 * Wraps a per-line vertical offset lookup as a one-argument function. Given a line index, it
 * returns as a boxed Float the result of TextLayoutUtils.getLineOffset over the captured visual
 * rows, scroll offset and editor engine. The superclass call records arity 1 and the referenced
 * owner, name and signature.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LineTopFunction extends FunctionReferenceImpl implements Function1 {
    public final int mode;
    public final VisualRowIndex visualRows;
    public final float scrollOffset;
    public final EditorEngine editorEngine;

    /**
     * Every mode branch stores the same three values, so mode only selects which invoke branch
     * runs later. scrollOffset is copied as a primitive, so a later scroll needs a new instance.
     */
    public LineTopFunction(VisualRowIndex visualRows, float scrollOffset, EditorEngine editorEngine, int mode) {
        super(1, CodeEditorKt.class, "lineTopPx", "CodeEditor$lineTopPx(ZLtop/yukonga/scripta/editor/render/VisualRowIndex;FLtop/yukonga/scripta/editor/EditorEngine;I)F", 0);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.visualRows = visualRows;
                this.scrollOffset = scrollOffset;
                this.editorEngine = editorEngine;
                break;
            case 2:
                this.visualRows = visualRows;
                this.scrollOffset = scrollOffset;
                this.editorEngine = editorEngine;
                break;
            default:
                this.visualRows = visualRows;
                this.scrollOffset = scrollOffset;
                this.editorEngine = editorEngine;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int lineIndex = ((Number) obj).intValue();
                VisualRowIndex visualRows = this.visualRows;
                float scrollOffset = this.scrollOffset;
                EditorEngine editorEngine = this.editorEngine;
                return Float.valueOf(TextLayoutUtils.getLineOffset(false, visualRows, scrollOffset, editorEngine, lineIndex));
            case 1:
                int lineIndex2 = ((Number) obj).intValue();
                VisualRowIndex visualRows2 = this.visualRows;
                float scrollOffset2 = this.scrollOffset;
                EditorEngine editorEngine2 = this.editorEngine;
                return Float.valueOf(TextLayoutUtils.getLineOffset(false, visualRows2, scrollOffset2, editorEngine2, lineIndex2));
            default:
                int lineIndex3 = ((Number) obj).intValue();
                VisualRowIndex visualRows3 = this.visualRows;
                float scrollOffset3 = this.scrollOffset;
                EditorEngine editorEngine3 = this.editorEngine;
                return Float.valueOf(TextLayoutUtils.getLineOffset(false, visualRows3, scrollOffset3, editorEngine3, lineIndex3));
        }
    }
}
