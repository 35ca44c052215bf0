/*
 * A layout node that places its content at a start and end padding given in dp, either directly
 * or relative to the layout direction (ActionLambda kinds 8 and 11).
 */
package unnamed;

public final class SpacingSpec {
    public boolean isRelative;
    public float startPadding;
    public float endPadding;

    public SpacingSpec(float startPadding, float endPadding, boolean isRelative) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.isRelative = isRelative;
    }
}
