/*
 * Names of files the app makes up itself. backupName is the name a backup archive gets when it is
 * uploaded to the WebDAV backup folder (FlowTask kind 6), and the name the local export offers in
 * the document picker: the local time it was made, with the ".calnolio" extension that the folder
 * listing keeps. logName is the name the log export offers in the document picker: the log's
 * source and the local time.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileNames {
    @JvmStatic
    fun backupName(): String =
        "backup-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date()) + ".calnolio"

    @JvmStatic
    fun logName(source: LogCategory): String =
        source.name.lowercase() + "-log-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date()) + ".txt"
}
