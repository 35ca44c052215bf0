/*
 * Holds one Android view (SwitchedTask kind 6 reads its input method manager).
 */
package unnamed;

public final class ViewHolder {
    /** The held Android view. */
    public Object view;
}
