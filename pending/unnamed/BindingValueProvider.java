/*
 * Produces a value by first pushing the host's current binding into the mr5 store and then reading
 * store.b0. keyFn converts binding keys, and valueFn builds the eo1 stored for each binding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BindingValueProvider implements v25 {
    public final jr5 host;
    public final mr5 store;
    public Function1 valueFn;
    public Function1 keyFn;

    public BindingValueProvider(jr5 hostState, mr5 hostProvider, Function1 valueFn, Function1 keyFn) {
        this.host = hostState;
        this.store = hostProvider;
        this.valueFn = valueFn;
        this.keyFn = keyFn;
    }

    public final void applyBinding(kr5 binding, Object obj, wg resource) {
        Object convertedKey = this.keyFn.j(binding.d());
        // When host.c.h() is true, the key from binding.b() is converted as well and passed with
        // the converted d() key to store.j. Otherwise store.k gets the d() key together with the
        // extra obj and resource.
        if (this.host.c.h()) {
            this.store.j(this.keyFn.j(binding.b()), convertedKey, (eo1) this.valueFn.j(binding));
        } else {
            this.store.k(convertedKey, (eo1) this.valueFn.j(binding), obj, resource);
        }
    }

    @Override // unnamed.v25
    public final Object getValue() {
        // Every read re-applies host.c.f() with null extras first, so the returned value follows
        // the binding current at call time.
        applyBinding(this.host.c.f(), null, null);
        return this.store.b0.getValue();
    }
}
