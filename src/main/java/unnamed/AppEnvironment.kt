/*
 * The application context, for code that outlives an activity (the Wi-Fi policy screen's service
 * and permission checks, MainActivity's start of the policy monitor).
 */
package unnamed

import android.content.Context

class AppEnvironment(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
