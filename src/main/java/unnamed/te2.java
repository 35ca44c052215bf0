/*
 * Where a pipeline phase was inserted relative to another (fz3 after, gz3 before).
 */
package unnamed;

public abstract class te2 {
}
