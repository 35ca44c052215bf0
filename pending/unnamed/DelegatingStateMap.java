/*
 * An implementer supplies only getDelegate and gets every MutableStateMap operation as a default
 * that forwards to it, passing arguments and return values through unchanged. getDelegate is
 * called again on every operation, so swapping the delegate redirects later calls. A null delegate
 * makes every call throw NullPointerException.
 */
package unnamed;

import java.util.Set;

public interface DelegatingStateMap extends MutableStateMap {
    MutableStateMap getDelegate();

    @Override
    default boolean containsKey(StateKey stateKey) {
        return getDelegate().containsKey(stateKey);
    }

    @Override
    default void accept(EntryVisitor visitor) {
        getDelegate().accept(visitor);
    }

    @Override
    default StateEntry get(StateKey stateKey) {
        return getDelegate().get(stateKey);
    }

    @Override
    default Object put(StateKey stateKey, Object obj) {
        return getDelegate().put(stateKey, obj);
    }

    @Override
    default Set keys() {
        return getDelegate().keys();
    }

    @Override
    default Object remove(StateKey stateKey) {
        return getDelegate().remove(stateKey);
    }

    @Override
    default Set keysOf(StateKey stateKey) {
        return getDelegate().keysOf(stateKey);
    }

    @Override
    default Object replace(StateKey stateKey, StateEntry stateEntry) {
        return getDelegate().replace(stateKey, stateEntry);
    }
}
