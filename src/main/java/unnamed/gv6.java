/*
 * The kind of node CaptureFactory.checkEntry compares with (GROUP).
 */
package unnamed;

public enum gv6 {
    GROUP,
    ITEM
}
