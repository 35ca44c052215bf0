/*
 * Enumerates three modes, None, Cursor and Selection, with no attached behaviour.
 */
package unnamed;

public enum SelectionMode {
    None, Cursor, Selection,
}
