/*
 * What the traffic-notification collector (DynamicNotifier kind 3) needs from the running
 * service: a context to build the notification with, and the registry whose active target tells
 * whether the core client it was started for is still the current one.
 */
package unnamed

import android.content.Context

class ServiceEnvironment(
    @JvmField val context: Context,
    @JvmField val registry: TargetRegistry,
)
