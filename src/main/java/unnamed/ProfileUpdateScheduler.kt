/*
 * Schedules the automatic updates of Interval-mode profiles (SCHEDULE_UPDATES): one repeating
 * alarm per profile that starts ProfileWorker with UPDATE_PROFILE and the profile id as the data
 * URI's host (calnolio-profile://<id>), first at the profile's next due time (now when overdue),
 * then every interval. ProfileUpdateTask checks the due time again when it fires. Alarms of
 * profiles that no longer update on an interval (or were deleted) are cancelled; the scheduled
 * ids are kept in the preference profile_update_alarms.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calnolio.android.service.ProfileWorker

class ProfileUpdateScheduler(
    private val context: Context,
    private val store: ProfileStore,
    private val prefs: PreferenceStore,
) {
    fun scheduleUpdates() {
        val alarms = context.getSystemService(AlarmManager::class.java) ?: return
        val now = System.currentTimeMillis()
        val scheduled = HashSet<String>()
        for (profile in store.getProfiles()) {
            val interval = ProfileSchedule.updateInterval(profile) ?: continue
            val due = maxOf(ProfileSchedule.lastUpdatedAt(profile) + interval, now + 5_000L)
            alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, due, interval, pendingIntent(profile.id))
            scheduled += profile.id
        }
        for (id in prefs.getStringSet(PREF_KEY) - scheduled) {
            alarms.cancel(pendingIntent(id))
        }
        prefs.putStringSet(PREF_KEY, scheduled)
        AppLogger.write(LogLevel.Debug, "ProfileUpdateScheduler", "Scheduled ${scheduled.size} profile update(s)", null)
    }

    private fun pendingIntent(id: String): PendingIntent {
        val intent = Intent(context, ProfileWorker::class.java)
            .setAction(ACTION_UPDATE_PROFILE)
            .setData(Uri.parse("calnolio-profile://$id"))
        return PendingIntent.getForegroundService(
            context,
            id.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    private companion object {
        const val ACTION_UPDATE_PROFILE = "com.calnolio.android.action.UPDATE_PROFILE"
        const val PREF_KEY = "profile_update_alarms"
    }
}
