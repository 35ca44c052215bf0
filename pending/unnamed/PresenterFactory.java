/*
 * Describes a Compose modifier element that carries a handle, binding, options and content into a
 * PresenterNode. Compose calls create for the first node, and calls update to move these four
 * values onto the existing node whenever a new element is not equal to the old one.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class PresenterFactory extends ModifierNodeElement
{
    public final Content content;
    public final Binding binding;
    public final Options options;
    public final NodeHandle handle;
    
    public PresenterFactory(final NodeHandle handle, final Binding binding, final Options options, final Content content) {
        this.handle = handle;
        this.binding = binding;
        this.options = options;
        this.content = content;
    }
    
    @Override
    public final Modifier.Node create() {
        return new PresenterNode(this.handle, this.binding, this.options, this.content);
    }
    
    @Override
    public final void update(final Modifier.Node elementNode) {
        final PresenterNode node = (PresenterNode)elementNode;
        // Release the old handle before linking the new one to this node
        node.handle.node = null;
        node.handle = this.handle;
        this.handle.node = node;
        // The handle's state follows the node it now points to, so a handle given to an already
        // attached node reads Attached at once.
        this.handle.state = node.attached ? AttachState.Attached : AttachState.Detached;
        node.binding = this.binding;
        node.options = this.options;
        node.content = this.content;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PresenterFactory) {
            final PresenterFactory presenterFactory = (PresenterFactory)o;
            // Fields compare by reference, so elements built from equal but distinct objects still
            // count as changed and trigger update.
            if (this.handle == presenterFactory.handle && this.binding == presenterFactory.binding && this.options == presenterFactory.options && this.content == presenterFactory.content) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return ((this.handle.hashCode() * 31 + this.binding.hashCode()) * 31 + this.options.hashCode()) * 31 + this.content.hashCode();
    }
}
