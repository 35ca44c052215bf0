/*
 * Marker contract for something a SourceSelector can hand out; callers use no member of it.
 */
package unnamed;

public interface Selectable {
}
