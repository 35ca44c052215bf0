/*
 * The slot table writer a ValueWriter applies its change with (Compose's SlotWriter); the node
 * moves ArrayValuesWriter and NullEncoder make don't touch it.
 */
package unnamed;

public interface WriteContext {
}
