/*
 * The camera's control: c submits capture request parameters and completes when they are applied.
 */
package unnamed;

import java.util.Map;
import kotlinx.coroutines.Deferred;

public interface cw5 {
    Deferred c(Map parameters, bw5 mode, aw5 timing);
}
