/*
 * Describes a node by its text alone: create builds a fresh TextNode carrying the text, update
 * copies the text into an existing node, and equality and hashing use only the text.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.internal.Intrinsics;

final class TextNodeType extends ModifierNodeElement {

    public final String text;

    public TextNodeType(String str) {
        this.text = str;
    }

    @Override
    public final Modifier.Node create() {
        TextNode node = new TextNode();
        node.text = text;
        return node;
    }

    /**
     * The node passed in must be a TextNode, or the cast throws ClassCastException.
     */
    @Override
    public final void update(Modifier.Node node) {
        ((TextNode) node).text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TextNodeType)) {
            return false;
        } else {
            String that = ((TextNodeType)object).text;
            return Intrinsics.areEqual(text, (Object)that);
        }
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }
}
