/*
 * The builder a BuilderHolder exposes (ProviderNode.builder, SwitchedTask kind 19). Nothing calls a
 * member of it.
 */
package unnamed;

public class Snapshot2 {
}
