/*
 * Builds one shared spring configuration when the class is first loaded, so every use reads the
 * same instance.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VisibilityThresholdsKt;
import java.util.Map;

public abstract class SpringDefaults {
    public static final SpringSpec DEFAULT_SPRING;

    static {
        Map map = VisibilityThresholdsKt.getVisibilityThresholdMap();
        DEFAULT_SPRING = ModifierUtils.spring(0.0f, 400.0f, IntOffsets.box(4294967297L), 1);
    }
}
