/*
 * Creates and refreshes ContentNode instances that carry the given content function and a fixed
 * tag. Two factories are equal exactly when they hold the same content instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.functions.Function1;

final class ContentNodeFactory extends ModifierNodeElement {
    public final Function1 content;

    public ContentNodeFactory(Function1 content) {
        this.content = content;
    }

    @Override
    public final Modifier.Node create() {
        ContentNode node = new ContentNode();
        node.content = this.content;
        // create and update write the same tag, so a reused node matches a freshly created one.
        node.tag = -9223372034707292160L;
        return node;
    }

    @Override
    public final void update(Modifier.Node f) {
        ContentNode node = (ContentNode) f;
        node.content = this.content;
        node.tag = -9223372034707292160L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentNodeFactory)) {
            return false;
        }
        ContentNodeFactory contentNodeFactory = (ContentNodeFactory) other;
        // Content is compared by reference, which stays consistent with hashCode because hashCode
        // depends on content alone.
        if (this.content != contentNodeFactory.content) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
