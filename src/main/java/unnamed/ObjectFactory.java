/*
 * A factory that creates an object from the scope it is given.
 */
package unnamed;

import org.koin.core.scope.Scope;

public interface ObjectFactory {
    /**
     * The scope passed in is the only input available to creation.
     */
    public abstract Object create(Scope scope);
}
