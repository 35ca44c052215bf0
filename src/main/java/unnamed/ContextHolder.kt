/*
 * The application context for code outside a component (backup restore toggling the boot
 * receiver, the app-behaviour page's auto-restart row, the import staging directory).
 */
package unnamed

import android.content.Context

class ContextHolder(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
