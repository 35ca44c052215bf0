/*
 * Shared ma instance that ProxyStatusScreens compares by identity with P() results.
 */
package unnamed;

public final class ConstantsHolder {
   public static final ma EMPTY_SENTINEL = new ma(13);
}
