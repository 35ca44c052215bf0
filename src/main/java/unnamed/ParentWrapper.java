/*
 * Wraps one Parent.
 */
package unnamed;

public final class ParentWrapper {
    public final Parent parent;

    public ParentWrapper(Parent parent) {
        this.parent = parent;
    }
}
