/*
 * The two layers a text field's layout is measured between (the text layout layer and the
 * decorated core layer): AboutUpdateSection.resolveCombinedOffset maps a point from one to the
 * other. Either may be missing before the first layout.
 */
package unnamed;

public interface TextLayoutState {
    LayerTransform getStartLayer();

    LayerTransform getEndLayer();
}
