/*
 * The failure a backup export or restore reports: a subscription that cannot be decrypted, an
 * archive entry outside the restore directory, an invalid or unsupported list, manifest or
 * settings file, or a staged file that cannot be moved into place. The message names the problem
 * and is shown to the user as is.
 */
package unnamed

class BackupException(message: String) : Exception(message)
