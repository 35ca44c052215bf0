/*
 * The composable content a LifecycleBinding sets on its composition (ActionLambda's default
 * kind): it composes the stored content with the caller's changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentAttach implements Function2 {
    public final LifecycleBinding binding;
    public final ViewTreeOwners owners;
    public final Object content;
    public final int kind;

    public ContentAttach(LifecycleBinding binding, ViewTreeOwners owners, Object content, int kind) {
        this.binding = binding;
        this.owners = owners;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Function2) content).invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
