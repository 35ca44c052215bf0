/*
 * Type tag with no members; DefaultMarker is its plain implementation.
 */
package unnamed;

public interface Marker {
}
