/*
 * A layout node whose offset comes from offsetProvider (a Density -> IntOffset function read at
 * placement time), placed with or without its own layer (ActionLambda kind 9).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetSpec {
    public Function1 offsetProvider;
    public boolean useLayer;

    public OffsetSpec(Function1 offsetProvider, boolean useLayer) {
        this.offsetProvider = offsetProvider;
        this.useLayer = useLayer;
    }
}
