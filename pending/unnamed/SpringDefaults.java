/*
 * Builds one shared spring configuration when the class is first loaded, so every use reads the
 * same instance.
 */
package unnamed;

import java.util.Map;

public abstract class SpringDefaults {
    public static final SpringConfig DEFAULT_SPRING;

    static {
        Map map = Defaults.values;
        DEFAULT_SPRING = ModifierUtils.spring(0.0f, 400.0f, new IntOffsets(4294967297L), 1);
    }
}
