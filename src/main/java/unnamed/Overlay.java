/*
 * A layout node that places its content in a graphics layer configured by a layer block
 * (ActionLambda kinds 1 and 16).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Overlay {
    public Function1 layer;

    public Overlay(Function1 layer) {
        this.layer = layer;
    }
}
