/*
 * A source whose listeners list an effect adds to and removes from (ActionLambda kind 21).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerSource {
    public final List listeners = new ArrayList();
}
