/*
 * An event a state registry dispatches to its listeners (StateUpdateAction kind 17); a
 * ValueEvent carries a new value, other events are passed on unchanged.
 */
package unnamed;

public interface RegistryEvent {
}
