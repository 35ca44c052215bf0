/*
 * Base source whose duration and extra are null unless a subclass overrides them, with w02.b as
 * the default config.
 */
package unnamed;

public abstract class MetadataSource {
    public Long getDurationMillis() {
        return null;
    }

    public gw0 getExtra() {
        return null;
    }

    public y02 getDefaultConfig() {
        return w02.b;
    }
}
