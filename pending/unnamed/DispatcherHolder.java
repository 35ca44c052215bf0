/*
 * Creates one shared LazyHolder around FactoryLambda 17 when the class loads.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final LazyHolder dispatcher;

    static {
        FactoryLambda factory = new FactoryLambda(17);
        dispatcher = new LazyHolder(factory);
    }
}
