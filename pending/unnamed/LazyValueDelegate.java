/*
 * Wraps a producer in an od5 and answers every a() call with that od5's value, whatever scheme
 * argument is passed.
 */
package unnamed;

public final class LazyValueDelegate implements xx5 {

    public final od5 lazyValue;

    public LazyValueDelegate(wu1 producer) {
        this.lazyValue = new od5(producer);
    }

    @Override // unnamed.xx5
    public final Object a(cx3 colorScheme) {
        return this.lazyValue.getValue();
    }
}
