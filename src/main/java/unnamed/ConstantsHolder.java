/*
 * Shared empty-slot sentinel (the composer's Composer.Empty) that ProxyStatusScreens compares by
 * identity with rememberedValue() results.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ConstantsHolder {
   public static final Object EMPTY_SENTINEL = Composer.Companion.getEmpty();
}
