/*
 * Builds and restores zip backups of the mihomo directory under the app's files directory. Export
 * writes each subscription's imported config, decrypting it to a cache file first when it carries
 * an age secret key. It also writes the override list with its content files and filtered
 * directory trees. Restore reads JSON lists from a staged ".restore" directory and moves new
 * overrides into place. It then passes subscriptions and proxy selections to ProfileApi as a
 * BackupMutation, and deletes the staging directory afterwards. normalizeEntryPath decides which
 * archive entry names are accepted and where they land.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import com.calnolio.android.data.bridge.CalnolioCoreBridge
import com.calnolio.android.service.BootReceiver
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class BackupManager(
    val context: Context,
    val preferences: PreferenceStore,
    val overrideStore: ProfileStore,
    private val proxyStore: SyncTracker,
    private val settingsStore: SettingsStore,
    private val overrides: OverrideStore,
    private val taskRunner: ProfileApi,
    private val contextHolder: ContextHolder,
) {
    val json by lazy { JsonSetup.buildJson() }
    /**
     * Recomputed from context.filesDir on every access, and the root for both staged and permanent
     * paths.
     */
    private val mihomoDir: File get() = File(context.filesDir, "mihomo")

    /** The mihomo directory (FlowTask's restore stages under rootDir()/.restore). */
    fun rootDir(): File = mihomoDir

    /**
     * Returns without writing when the imported config is absent. An empty key copies the stored
     * file as is. Otherwise the file is decrypted into a fixed cache file, that plaintext is
     * zipped, and the cache file is deleted whether decryption, zipping or neither fails.
     */
    private fun writeSubscription(zip: ZipOutputStream, subscription: Subscription) {
        val id = subscription.id
        val file = File(mihomoDir, "imported/$id/config.yaml")
        if (!file.isFile) return

        val entryName = "subscriptions/$id.yaml"
        val key = subscription.ageSecretKey
        if (key.isEmpty()) zip.writeFileEntry(entryName, file)
        else {
            val tmp = File(context.cacheDir, "calnolio-backup-decrypt.yaml")
            val plaintextSource = try {
                CalnolioCoreBridge.decryptFile(file, tmp, key)
                tmp
            } catch (t: Throwable) {
                tmp.delete()
                throw BackupException("Cannot decrypt subscription $id: ${t.message}")
            }
            try {
                zip.writeFileEntry(entryName, plaintextSource)
            } finally {
                tmp.delete()
            }
        }
    }

    /**
     * Missing list files give empty lists, while malformed ones throw from readSerialFile.
     * Overrides are moved in before the mutation runs, and the finally block deletes the staging
     * directory even when restoring throws.
     */
    suspend fun restoreBackup() {
        val source = File(mihomoDir, ".restore")
        try {
            val results =
                source.readSerialFile<SubscriptionsList>("subscriptions/subscriptions_list.json")?.subscriptions.orEmpty()
            val selection =
                source.readSerialFile<ProxySelectionState>("proxies/selection_state.json")?.selections.orEmpty()
            prepareOverrides(source)
            taskRunner.executeCommand(BackupMutation.restore(results, source, selection))
        } finally {
            source.deleteRecursively()
        }
    }

    /**
     * Keeps only staged overrides whose id is new and matches idPattern, and the first of any
     * duplicate ids wins. For example, staged ids a, b, b and x.y with current {a} give [b]. A
     * missing staged content file is skipped silently, but a failed rename throws. replaceAll
     * receives only the newly restored entries.
     */
    private suspend fun prepareOverrides(source: File) {
        val stagedOverrides =
            source.readSerialFile<OverridesList>("overrides/overrides_list.json")?.overrides.orEmpty()
        val currentIds = overrides.getAll().map {
            it.id
        }.toHashSet()
        val restored = stagedOverrides
            .filter {
                it.id !in currentIds && BackupManager.idPattern.matches(it.id)
            }
            .distinctBy {
                it.id
            }
        restored.forEach { metadata ->
            val stagedContent = File(source, OverrideStore.fileNameOf(metadata))
            val permanentContent = File(mihomoDir, OverrideStore.fileNameOf(metadata))
            permanentContent.parentFile?.mkdirs()
            if (stagedContent.isFile && !stagedContent.renameTo(permanentContent)) {
                throw BackupException("Cannot move in override ${metadata.id}")
            }
        }
        overrides.replaceAll(restored)
    }

    /**
     * Exactly one branch applies: a snapshot goes through applyPreferences, otherwise
     * applyLegacyDnsDefaults returns merged strings, which are written after the refresh mutation
     * has run.
     */
    suspend fun restoreSettings(source: BackupSource) {
        val snapshot = source.snapshot
        val defaults = applyLegacyDnsDefaults(source)
        taskRunner.executeCommand(BackupMutation.refresh(this))
        if (snapshot != null) applyPreferences(snapshot)
        defaults?.strings?.forEach {
            preferences.putString(it.key, it.value)
        }
    }

    /**
     * Removes every existing key that is neither reserved nor present in the snapshot, then writes
     * the snapshot's strings and string sets, skipping reserved keys. For example, existing {a,
     * has_root, b} with snapshot strings {b} drops a, keeps has_root and overwrites b.
     */
    private suspend fun applyPreferences(snapshot: SettingsSnapshot) {
        val effective = preferences.prefs
        val overriddenKeys =
            snapshot.strings.keys + snapshot.stringSets.keys
        effective.all.keys.filterNot {
            it in reservedPreferenceKeys || it in overriddenKeys
        }
            .forEach {
                effective.edit().remove(it).apply()
            }
        snapshot.strings.forEach {
            if (it.key in reservedPreferenceKeys) return@forEach
            preferences.putString(it.key, it.value)
        }
        snapshot.stringSets.forEach {
            if (it.key in reservedPreferenceKeys) return@forEach
            preferences.putStringSet(it.key, it.value.toSet())
        }
        // The boot receiver is enabled or disabled to match the snapshot without killing the app
        // process.
        contextHolder.context.packageManager.setComponentEnabledSetting(
            ComponentName(contextHolder.context, BootReceiver::class.java),
            if (snapshot.bootEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
    }

    /**
     * Returns null whenever a snapshot exists. Otherwise it merges the user overrides (an empty
     * map when absent), the current DNS state and all string-valued preferences. Non-string
     * preference values are dropped by mapNotNull.
     */
    private fun applyLegacyDnsDefaults(
        source: BackupSource,
    ): MergedSettings? {
        // Only archives without a settings snapshot need the merged defaults.
        if (source.snapshot != null) return null

        val settings = SettingsDefaults.merge(
            userOverrides = source.userOverrides ?: OverrideMap(emptyMap()),
            currentDns = settingsStore.dnsSettingsFlow.value,
            strings = preferences.prefs.all.mapNotNull {
                (it.value as? String)?.let {
                    v -> it.key to v
                }
            }.toMap(),
        )
        // The merged DNS state is written into the staging directory rather than the live mihomo
        // directory.
        val userOverrideFile = File(mihomoDir, ".restore/override.user.json")
        userOverrideFile.writeText(
            settingsStore.jsonRoot.encodeToString(
                DnsSettingsUiState.serializer(),
                settings.dnsState,
            )
        )
        return settings
    }

    private fun writeEntry(zip: ZipOutputStream, name: String, bytes: ByteArray) {
        zip.putNextEntry(ZipEntry(name))
        zip.write(bytes)
        zip.closeEntry()
    }

    /**
     * Streams the file into a new entry and closes only the input, leaving the zip stream open for
     * the next entry.
     */
    private fun ZipOutputStream.writeFileEntry(name: String, source: File) {
        putNextEntry(ZipEntry(name))
        source.inputStream().use {
            it.copyTo(this)
        }
        closeEntry()
    }

    /**
     * An empty store adds no override list at all. Otherwise the list JSON is followed by each
     * content file, stored under the same relative name it has in mihomoDir, which
     * normalizeEntryPath accepts back on restore.
     */
    private fun writeOverrides(zip: ZipOutputStream) {
        val active = overrides.getAll()
        if (active.isEmpty()) return

        writeEntry(zip, "overrides/overrides_list.json", overrides.toJson().toByteArray(Charsets.UTF_8))
        active.forEach { metadata ->
            zip.writeFileEntry(OverrideStore.fileNameOf(metadata), File(mihomoDir, OverrideStore.fileNameOf(metadata)))
        }
    }

    /**
     * Moves the current item into previous, then the staged item into its place. An item absent on
     * either side is skipped, so a name not staged leaves nothing at target. A failed rename
     * throws without reversing an earlier move.
     */
    private fun swapFile(source: File, previous: File, name: String) {
        val target = File(mihomoDir, name)
        if (target.exists() && !target.renameTo(File(previous, name)))
            throw BackupException("Cannot move aside $name")
        val staged = File(source, name)
        if (staged.exists() && !staged.renameTo(target))
            throw BackupException("Cannot swap in $name")
    }

    /**
     * Unlike prepareOverrides, which filters, this rejects the whole archive on the first bad id,
     * repeated id or missing content file.
     */
    private fun preflightOverrides(source: File) {
        val entries =
            source.readSerialFile<OverridesList>("overrides/overrides_list.json")?.overrides.orEmpty()
        val ids = mutableSetOf<String>()
        entries.forEach {
            if (!idPattern.matches(it.id) || !ids.add(it.id))
                throw BackupException("Invalid or duplicate override id")
            if (!File(source, OverrideStore.fileNameOf(it)).isFile)
                throw BackupException("Missing content for override ${it.id}")
        }
    }

    /**
     * When skipRuntimeConfig is set, "abc/config.yaml" is skipped. A top-level "config.yaml" is
     * skipped too, since substringAfter returns the whole string when there is no slash.
     * "a/b/config.yaml" is kept because its remainder is "b/config.yaml".
     */
    private fun writeDirectory(
        zip: ZipOutputStream,
        directory: File,
        prefix: String,
        skipRuntimeConfig: Boolean,
    ) {
        if (!directory.isDirectory) return
        // Symbolic links and excluded names are never archived.
        directory.walkTopDown().filter { it.isFile }.forEach { file ->
            if (Files.isSymbolicLink(file.toPath())) return@forEach
            if (file.name in AppPaths.EXCLUDED_NAMES) return@forEach
            // Invariant separators keep entry names slash-based, matching the slash checks in
            // normalizeEntryPath.
            val relative = file.relativeTo(directory).invariantSeparatorsPath
            if (skipRuntimeConfig && relative.substringAfter('/') == "config.yaml") return@forEach
            zip.writeFileEntry("$prefix/$relative", file)
        }
    }

    /**
     * The writer gets a fixed cache path, and its result is returned unchanged. The file is
     * deleted on the IO dispatcher whether writing succeeds or throws.
     */
    suspend fun exportBackup(writer: BackupFileWriter): Any? {
        val tmp = File(context.cacheDir, "calnolio-backup-transfer.calnolio")
        try {
            return writer.write(tmp)
        } finally {
            withContext(Dispatchers.IO) {
                tmp.delete()
            }
        }
    }

    /**
     * The archive FlowTask's ExportTask writes (into a picked document, kind 3, or a file, kind 5):
     * subscription configs, the saved lists, overrides, the staged/imported trees without runtime
     * configs, override.user.json, the preferences snapshot as settings.json and the version-3
     * android/backup.json manifest that the restore (kind 4) checks.
     */
    internal fun writeArchive(zip: ZipOutputStream) {
        val listFile = File(mihomoDir, "subscriptions/subscriptions_list.json")
        if (listFile.isFile) zip.writeFileEntry("subscriptions/subscriptions_list.json", listFile)
        overrideStore.getProfiles().forEach {
            writeSubscription(zip, it)
        }
        writeOverrides(zip)
        for (name in listOf("subscriptions/pending_list.json", "proxies/selection_state.json", "override.user.json")) {
            val file = File(mihomoDir, name)
            if (file.isFile) zip.writeFileEntry("android/$name", file)
        }
        writeDirectory(zip, File(mihomoDir, "imported"), "android/imported", skipRuntimeConfig = true)
        writeDirectory(zip, File(mihomoDir, "pending"), "android/pending", skipRuntimeConfig = false)
        val snapshot = currentSnapshot()
        writeEntry(
            zip,
            SETTINGS_ENTRY,
            json.encodeToString(SettingsSnapshot.serializer(), snapshot).toByteArray(Charsets.UTF_8),
        )
        writeEntry(
            zip,
            MANIFEST_ENTRY,
            json.encodeToString(BackupManifest.serializer(), BackupManifest(3)).toByteArray(Charsets.UTF_8),
        )
    }

    /** The preferences as a backup carries them; reserved device-local keys stay out. */
    private fun currentSnapshot(): SettingsSnapshot {
        val all = preferences.prefs.all.filterKeys { it !in reservedPreferenceKeys }
        val strings = all.mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap()
        val stringSets = all.mapNotNull { (key, value) ->
            (value as? Set<*>)?.let { set -> key to set.filterIsInstance<String>() }
        }.toMap()
        val state = contextHolder.context.packageManager.getComponentEnabledSetting(
            ComponentName(contextHolder.context, BootReceiver::class.java),
        )
        return SettingsSnapshot(strings, stringSets, state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
    }

    /** Restores the backup at uri (a picked document) with options (FlowTask kind 4). */
    suspend fun writeUri(uri: Uri, options: ImportOptions) {
        val input = context.contentResolver.openInputStream(uri)
            ?: throw BackupException("Cannot open $uri for reading")
        input.use {
            withContext(Dispatchers.IO, FlowTask(this, it, options, 4))
        }
    }

    /**
     * FlowTask kind 4's import step, after the archive is unpacked into staging and its JSON files
     * are checked: rejects a bad override list, then swaps the staged imported/pending trees in
     * (the replaced ones are dropped).
     */
    fun importFiles(staging: File) {
        preflightOverrides(staging)
        swapStaged(staging, "imported", "pending")
    }

    /** Restore mode FilesOnly: applies the staged lists (profiles, overrides, selections). */
    suspend fun reload() {
        restoreBackup()
    }

    /**
     * Restore mode WithSettings: applies the archive's settings.json (the preferences snapshot) and
     * its override.user.json first (restoreSettings' refresh swaps that file in and reads it
     * again), then applies the staged lists.
     */
    suspend fun restore(bundle: Pair<BackupManifest?, JsonObject?>) {
        val staging = File(mihomoDir, ".restore")
        val overrideFile = File(staging, "override.user.json")
        val userOverrides = if (overrideFile.isFile) {
            OverrideMap(json.parseToJsonElement(overrideFile.readText()) as? JsonObject ?: emptyMap())
        } else null
        val snapshot = bundle.second?.let { json.decodeFromJsonElement(SettingsSnapshot.serializer(), it) }
        restoreSettings(BackupSource(snapshot, userOverrides))
        restoreBackup()
    }

    /** Swaps the staged override.user.json into the mihomo directory (BackupMutation.refresh). */
    internal fun swapSettings() {
        swapStaged(File(mihomoDir, ".restore"), "override.user.json")
    }

    /** Swaps each staged name into the mihomo directory; the replaced items are deleted. */
    private fun swapStaged(staging: File, vararg names: String) {
        val previous = File(mihomoDir, ".previous")
        previous.deleteRecursively()
        previous.mkdirs()
        try {
            names.forEach { swapFile(staging, previous, it) }
        } finally {
            previous.deleteRecursively()
        }
    }

    /**
     * Resolves name against the receiver directory and returns null when no regular file exists.
     * Any read or decode failure becomes a BackupException naming the file, and a new Json is
     * built on each call.
     */
    private inline fun <reified T> File.readSerialFile(name: String): T? {
        val file = File(this, name)
        if (!file.isFile) return null
        return try {
            JsonSetup.buildJson().decodeFromString<T>(file.readText())
        } catch (t: Throwable) {
            throw BackupException("Invalid $name: ${t.message}")
        }
    }

    companion object {
        /**
         * Only ASCII letters, digits and hyphens are allowed, so an id cannot contain a dot or
         * slash to leave its directory.
         */
        private val idPattern = Regex("[A-Za-z0-9-]+")
        /** The preferences snapshot's archive entry. */
        private const val SETTINGS_ENTRY = "settings.json"
        /** The manifest's archive entry (restore accepts version 3 only). */
        private const val MANIFEST_ENTRY = "android/backup.json"
        private val overrideExtensions = OverrideSource.entries.map {
            it.extension()
        }
            .toSet()
        /**
         * These relative paths are accepted only after an "android/" prefix is stripped. A bare
         * "proxies/selection_state.json" falls through and returns null.
         */
        private val explicitEntries = setOf(
            "subscriptions/pending_list.json",
            "subscriptions/selection_state.json",
            "proxies/selection_state.json",
            "override.user.json",
        )

        fun normalizeEntryPath(path: String): String? {
            // Maps an archive entry to its path under the mihomo directory, or null if it is not accepted.
            if (path.startsWith('/') || path.split('/').any { it == ".." }) return null
            if (path == "subscriptions/subscriptions_list.json" || path == "overrides/overrides_list.json") return path
            // For example, "overrides/a.b.c" splits at the last dot into id "a.b", which fails
            // idPattern and yields null. Accepted override paths keep their name unchanged.
            val overridePath = path.removePrefix("overrides/")
            if (overridePath != path) {
                val separator = overridePath.lastIndexOf('.')
                val id = overridePath.substringBeforeLast('.')
                val extension = if (separator == -1) "" else overridePath.substring(separator + 1)
                return path.takeIf { id.matches(idPattern) && extension in overrideExtensions }
            }
            val mobilePath = path.removePrefix("android/")
            val imported = path.removePrefix("subscriptions/")
            // For example, "subscriptions/abc.yaml" becomes "imported/abc/config.yaml", while a
            // non-yaml file under subscriptions falls through to the android rule and is rejected.
            if (imported != path && imported.endsWith(".yaml")) {
                val id = imported.removeSuffix(".yaml")
                return "imported/$id/config.yaml".takeIf { id.matches(idPattern) }
            }
            // For example, "android/pending/x" becomes "pending/x" and
            // "android/imported/abc/meta.json" becomes "imported/abc/meta.json".
            // "android/imported/abc/config.yaml" is rejected, so runtime configs enter only
            // through subscriptions/<id>.yaml.
            return mobilePath.takeIf {
                it != path && (
                    it in explicitEntries ||
                        it.startsWith("pending/") ||
                        it.startsWith("imported/") && it.substringAfter('/').substringAfter('/') != "config.yaml"
                    )
            }
        }

        /**
         * Covers every top-level name that normalizeEntryPath can produce.
         */
        private val restoreStagingEntries = listOf(
            "imported",
            "pending",
            "subscriptions",
            "proxies",
            "overrides",
            "override.user.json",
        )

        /**
         * Device-local runtime, root, Wi-Fi policy and WebDAV keys, which applyPreferences never
         * removes or overwrites.
         */
        private val reservedPreferenceKeys = setOf(
            "service_was_running", "has_root",
            "root_mihomo_pid", "root_mihomo_secret", "root_start_time", "root_active_subscription_id", "root_boot_count",
            "root_submode_active", "root_tether_mode_active", "root_tproxy_kernel_capable", "wifi_policy_matched",
            "root_mihomo_port", "root_mihomo_config", "root_session_id", "service_last_mode", "service_started_at",
            "wifi_policy_matched_action", "wifi_policy_pending_restart", "wifi_policy_runtime_mode",
            "webdav_url", "webdav_username", "webdav_password"
        )
    }
}
