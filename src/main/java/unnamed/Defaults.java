/*
 * Holds one DefaultValue instance, created once when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final Object DEFAULT = new Object();
}
