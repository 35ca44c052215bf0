/*
 * The object CommonUtils.buildFrom creates and stores as the composer's remembered value; nothing
 * reads a member of it.
 */
package unnamed;

public final class ResultBuffer {
}
