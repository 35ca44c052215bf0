/*
 * A section's spacing: the gap above the section content in dp (RouteProvider 8 builds the default,
 * 12 dp; ContentLambda's section body reads top() as the content's top padding).
 */
package unnamed;

public final class Spacing {
    public final float top;

    public Spacing(float top) {
        this.top = top;
    }

    public final float top() {
        return this.top;
    }
}
