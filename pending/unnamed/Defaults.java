/*
 * Holds one DefaultValue instance, created once when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultValue DEFAULT = new DefaultValue();
}
