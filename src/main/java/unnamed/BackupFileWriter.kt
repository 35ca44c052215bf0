/*
 * What BackupManager.exportBackup hands its temporary cache file to: writes the backup into that
 * file (and on to its destination) and returns the writer's result, which exportBackup returns
 * unchanged.
 */
package unnamed

import java.io.File

fun interface BackupFileWriter {
    suspend fun write(file: File): Any?
}
