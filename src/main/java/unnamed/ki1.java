/*
 * Immutable Incomplete (job state) holding one flag that isActive() returns; getList() always returns null, and toString labels
 * the instance Active or New.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class ki1 implements Incomplete {
    public final boolean U;

    public ki1(boolean active) {
        U = active;
    }

    @Override
    public final boolean isActive() {
        return U;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Empty{"), U ? "Active" : "New", '}');
    }
}
