/*
 * Forwards three lifecycle events of a ts2 owner to a js2 callback object: destroy goes to l,
 * start to g and stop to h. Each event passes along the component it was raised for.
 */
package unnamed;

public final class LifecycleBridge implements ss2 {

    public final ts2 owner;
    public final js2 callbacks;

    public LifecycleBridge(ts2 componentProvider, js2 js2Var) {
        this.owner = componentProvider;
        this.callbacks = js2Var;
    }

    @sm3(cs2.ON_DESTROY)
    public void onDestroy(ts2 componentProvider) {
        this.callbacks.l(componentProvider);
    }

    @sm3(cs2.ON_START)
    public void onStart(ts2 componentProvider) {
        this.callbacks.g(componentProvider);
    }

    @sm3(cs2.ON_STOP)
    public void onStop(ts2 componentProvider) {
        this.callbacks.h(componentProvider);
    }
}
