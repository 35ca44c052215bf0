/*
 * The arguments one recorded change was stored with (Compose's OperationArgContainer): get(i) is
 * its i-th object argument.
 */
package unnamed;

public interface ArgumentFrame {
    Object get(int index);
}
