/*
 * A factory that creates an object from the scope it is given.
 */
package unnamed;

public interface ObjectFactory {
    /**
     * The scope passed in is the only input available to creation.
     */
    public abstract Object create(ObjectScope scope);
}
