/*
 * Holds a ProviderSet published later. The static initializer registers a CreateCallback with the
 * shared registry's loader for the current execution context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProviderHolder2 {
    public static volatile ProviderSet instance;

    static {
        ProviderRegistry registry = ProviderRegistry.shared;
        ExecutionContext ec = ExecutionContext.current();
        CreateCallback createCallback = new CreateCallback(5);
        registry.loader.register(ec, new CallbackAdapter(1, createCallback));
    }

    /**
     * Returns instance once set, else calls throwUninitialized("all"); volatile makes a value set
     * elsewhere visible.
     */
    public static final ProviderSet getAll() {
        ProviderSet providers = ProviderHolder2.instance;
        if (providers != null) {
            return providers;
        }
        Intrinsics.throwUninitializedPropertyAccessException("all");
        throw null;
    }
}
