/*
 * The alarm the auto delay tests run on: the AlarmManager and the broadcast it fires at
 * AutoDelayReceiver (one PendingIntent, so a new schedule replaces the previous one).
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.calnolio.android.service.AutoDelayReceiver

class AlarmHandle(context: Context) {
    @JvmField
    val alarmManager: AlarmManager = context.getSystemService(AlarmManager::class.java)!!

    @JvmField
    val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, AutoDelayReceiver::class.java),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
}
