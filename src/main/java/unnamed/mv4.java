/*
 * Merges the session settings of a set of use cases once, on first use: e is the jv4 that holds
 * them all, f the merged SessionSpec.
 */
package unnamed;

import java.util.Collection;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class mv4 {
    public final Collection useCases;
    public final boolean attachedOnly;
    public final Lazy<jv4> e;
    public final Lazy<SessionSpec> f;

    public mv4(Collection useCases, boolean attachedOnly) {
        this.useCases = useCases;
        this.attachedOnly = attachedOnly;
        this.e = LazyKt.lazy(() -> {
            jv4 builder = new jv4();
            for (Object useCase : this.useCases) {
                builder.a(((uv5) useCase).o);
            }
            return builder;
        });
        this.f = LazyKt.lazy(() -> this.e.getValue().b());
    }
}
