/*
 * Holds one shared state, created once from BoxWithAlign.createState(0).
 */
package unnamed;

public abstract class SharedDefaults {
    public static final SharedState initialState = BoxWithAlign.createState(0);
}
