/*
 * Names of files the app makes up itself. backupName is the name a backup archive gets when it is
 * uploaded to the WebDAV backup folder (FlowTask kind 6), and the name the local export offers in
 * the document picker: the local time it was made, with the ".calnolio" extension that the folder
 * listing keeps.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileNames {
    @JvmStatic
    fun backupName(): String =
        "backup-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date()) + ".calnolio"
}
