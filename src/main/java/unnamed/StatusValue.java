/*
 * Marker type for status values such as ActiveStatus.ACTIVE.
 */
package unnamed;

public interface StatusValue {
}
