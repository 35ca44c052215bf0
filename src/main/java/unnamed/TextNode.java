/*
 * The node TextNodeType makes (the test-tag node): it gives its layout node's semantics the text
 * as its test tag, so tests and tools can find the element by it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class TextNode extends Modifier.Node implements SemanticsModifierNode {
    public String text;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setTestTag(receiver, this.text);
    }
}
