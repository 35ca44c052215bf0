/*
 * Owner of the per-key LayoutNodeWrapper cache (ActionLambda's no-argument kind 3); the cache is
 * created on first use.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public final class WrapperHost {
    public MutableScatterMap wrapperCache;
}
