/*
 * Marker type for handlers such as EmptyHandler, which has no members. (Not android.os.Handler:
 * files using that one import it.)
 */
package unnamed;

public interface Handler {
}
