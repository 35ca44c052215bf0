/*
 * The traversal key that selects builder-holding ancestors.
 */
package unnamed;

public final class BuilderSelectors {
    public static final BuilderSelectors INSTANCE = new BuilderSelectors();

    private BuilderSelectors() {
    }

    /** Any node that holds a builder matches. */
    public final boolean accepts(Object node) {
        return node instanceof BuilderHolder;
    }
}
