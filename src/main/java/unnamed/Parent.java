/*
 * A parent object that ParentWrapper wraps (SwitchedTask kind 11).
 */
package unnamed;

public class Parent {
}
