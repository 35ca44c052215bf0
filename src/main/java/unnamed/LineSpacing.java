/*
 * The shared line-spacing helper that LineSpacingUtil.getInstance creates once and stores here.
 */
package unnamed;

public final class LineSpacing {
    public static LineSpacing instance;
    public final int kind;

    public LineSpacing(int kind) {
        this.kind = kind;
    }
}
