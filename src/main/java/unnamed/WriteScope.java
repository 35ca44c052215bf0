/*
 * Where a ValueWriter's change was recorded, for error reports (Compose's OperationErrorContext);
 * ArrayValuesWriter and NullEncoder don't use it.
 */
package unnamed;

public interface WriteScope {
}
