/*
 * Remembers across process death which mode the proxy service last ran in and whether it was
 * running, so BootReceiver and the sticky restarts can bring it back (service_was_running,
 * service_last_mode, service_started_at in the preferences).
 */
package unnamed

class ServiceStateTracker {

    fun onStarted(prefs: PreferenceStore, mode: ServiceMode) {
        prefs.putString("service_last_mode", mode.value)
        prefs.putString("service_started_at", System.currentTimeMillis().toString())
    }

    /** An explicit stop: nothing is to be restored any more. */
    fun onStopped(prefs: PreferenceStore) {
        prefs.putString("service_was_running", "false")
        prefs.putString("service_started_at", "")
    }

    fun lastMode(prefs: PreferenceStore): ServiceMode =
        ServiceMode.fromStorageString(prefs.getString("service_last_mode", "vpn"))
}
