/*
 * The value TaggedInvoker kind 1 hands to SnackbarHostHelper.show. No caller builds that kind and
 * nothing calls a member of it.
 */
package unnamed;

public class ItemCallback {
}
