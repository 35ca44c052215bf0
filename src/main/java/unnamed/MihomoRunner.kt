/*
 * Runs the mihomo core as a child process of the app (VPN mode). start lays the app's settings over
 * the profile's config (composeConfig), starts the core binary with mihomo's own flags (-d home,
 * -f config, -ext-ctl controller address, -secret) through ProcessHelper's fork/exec, and waits
 * until the controller answers as that process (RuntimeProbe against the pid). The child inherits
 * the VPN's TUN descriptor named in the config. stop ends the process (TERM, then KILL after the
 * grace period); apply reloads a new config into the running core through PUT /configs.
 */
package unnamed

import android.content.Context
import com.calnolio.android.data.bridge.CalnolioCoreBridge
import com.calnolio.android.service.ProcessHelper
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.URL
import org.koin.core.context.GlobalContext

class MihomoRunner(private val context: Context) {
    /** Why the last start failed, or "" after a good start. */
    @Volatile
    var lastError: String = ""
        private set

    /** The config file the running core was started with (files/mihomo/runtime.yaml). */
    @Volatile
    var configPath: String = ""
        private set

    /** The controller port of the running core, 0 when none runs. */
    @Volatile
    var port: Int = 0
        private set

    /** The subscription id the running core serves, null for the fallback config. */
    @Volatile
    var activeConfig: String? = null
        private set

    @Volatile
    private var pid: Int = -1

    @Volatile
    private var secret: String = ""

    /** Kept for apply, which composes the same layers over a reloaded profile. */
    @Volatile
    private var lastLayers: List<String> = emptyList()

    fun pid(): Int = pid

    fun isRunning(): Boolean {
        val current = pid
        return current > 0 && ProcessHelper.instance.nativeIsAlive(current)
    }

    /**
     * Blocking. The settings layers are mergedSettings (the user's core settings, a JSON object
     * or top-level YAML) and the file at configPath (the tun options); processingChain is the
     * profile's transform file, kept next to the config for the core. Returns false with lastError
     * set when the config cannot be composed, the process cannot start, or it dies or stays silent
     * before its controller is ready.
     */
    @Synchronized
    fun start(
        rootMode: Boolean,
        subscriptionId: String?,
        mergedSettings: String,
        secret: String,
        configPath: String,
        processingChain: String?,
        socketPath: String,
        ageSecretKey: String,
    ): Boolean {
        lastError = ""
        if (rootMode) {
            // Root cores are started through the root shell by MihomoCoreManager.
            lastError = "MihomoRunner runs the core in VPN mode only"
            return false
        }
        if (isRunning()) {
            stop()
        }
        val baseDir = AppPaths.baseDir(context)
        val layers = try {
            listOf(mergedSettings, File(configPath).readText())
        } catch (e: Exception) {
            lastError = "Cannot prepare config: ${e.message ?: e.javaClass.simpleName}"
            return false
        }
        val runtimeConfig = try {
            composeConfig(context, subscriptionId, ageSecretKey, layers, File(baseDir, "runtime.yaml"))
        } catch (e: Exception) {
            lastError = "Cannot prepare config: ${e.message ?: e.javaClass.simpleName}"
            return false
        }
        val controllerPort = freePort()
        val binary = AppPaths.coreBinary(context)
        val args = arrayOf(
            "-d", baseDir.absolutePath,
            "-f", runtimeConfig.absolutePath,
            "-ext-ctl", "127.0.0.1:$controllerPort",
            "-secret", secret,
        )
        AppLogger.write(
            LogLevel.Info,
            "MihomoRunner",
            "Starting core ${binary.absolutePath} (subscription=$subscriptionId, controller=$controllerPort, " +
                "transform=${processingChain ?: "none"}, protect=$socketPath)",
            null,
        )
        val newPid = ProcessHelper.instance.nativeForkExec(
            binary.absolutePath,
            args,
            baseDir.absolutePath,
            AppPaths.coreLog(context).absolutePath,
        )
        if (newPid <= 0) {
            lastError = "Cannot start ${binary.absolutePath}"
            return false
        }
        pid = newPid
        if (!awaitReady(newPid, controllerPort, secret)) {
            val tail = logTail()
            stop()
            lastError = if (tail.isBlank()) "Core did not become ready" else "Core did not become ready: $tail"
            return false
        }
        this.secret = secret
        this.port = controllerPort
        this.configPath = runtimeConfig.absolutePath
        this.activeConfig = subscriptionId
        this.lastLayers = layers
        return true
    }

    /**
     * Recomposes the config of configName (a subscription id) with the layers of the last start
     * and has the running core load it; as a start does, the profile's transform is written again
     * (ProfileWriter.writeTransform) and its age key decrypts the config. force makes the core
     * reload even an unchanged file.
     */
    @Synchronized
    fun apply(configName: String?, force: Boolean) {
        check(isRunning()) { "core is not running" }
        val profile = configName?.let { GlobalContext.get().get<ProfileStore>().getProfile(it) }
        GlobalContext.get().get<ProfileWriter>().writeTransform(profile)
        val runtimeConfig = composeConfig(
            context,
            configName,
            profile?.ageSecretKey.orEmpty(),
            lastLayers,
            File(AppPaths.baseDir(context), "runtime.yaml"),
        )
        val body = "{\"path\":" + jsonString(runtimeConfig.absolutePath) + "}"
        val code = request("PUT", "/configs?force=$force", body)
        check(code in 200..299) { "core refused the config (HTTP $code)" }
        activeConfig = configName
        configPath = runtimeConfig.absolutePath
    }

    /** Ends the core: TERM, up to 3 s to exit, then KILL. Safe to call when nothing runs. */
    @Synchronized
    fun stop() {
        val current = pid
        pid = -1
        port = 0
        activeConfig = null
        if (current <= 0) return
        val helper = ProcessHelper.instance
        if (helper.nativeIsAlive(current)) {
            helper.nativeKill(current, false)
            // -1 is the timeout answer; a child that exited meanwhile reads as not alive.
            if (helper.nativeWaitpid(current, 3000) == -1 && helper.nativeIsAlive(current)) {
                helper.nativeKill(current, true)
                helper.nativeWaitpid(current, 1000)
            }
        } else {
            // Reap an exited child so it does not linger as a zombie.
            helper.nativeWaitpid(current, 0)
        }
        AppLogger.write(LogLevel.Info, "MihomoRunner", "Core stopped (pid=$current)", null)
    }

    /**
     * Waits up to timeoutMs for the process to exit; returns its exit code (-1 when it was already
     * reaped), or null while it still runs or when none was started.
     */
    fun waitForExit(timeoutMs: Int): Int? {
        val current = pid
        if (current <= 0) return null
        val code = ProcessHelper.instance.nativeWaitpid(current, timeoutMs)
        return when {
            code >= 0 -> code
            ProcessHelper.instance.nativeIsAlive(current) -> null
            else -> -1
        }
    }

    private fun awaitReady(pid: Int, port: Int, secret: String): Boolean {
        val deadline = System.currentTimeMillis() + START_TIMEOUT_MS
        while (System.currentTimeMillis() < deadline) {
            if (!ProcessHelper.instance.nativeIsAlive(pid)) return false
            when (RuntimeProbe.probeRuntime(pid, 1000, secret, "127.0.0.1:$port")) {
                RuntimeStatus.Ready -> return true
                // Another process answering on our port means the core never bound it.
                RuntimeStatus.Foreign -> return false
                else -> Thread.sleep(100)
            }
        }
        return false
    }

    private fun request(method: String, path: String, body: String?): Int {
        val connection = URL("http://127.0.0.1:$port$path").openConnection(Proxy.NO_PROXY) as HttpURLConnection
        return try {
            connection.requestMethod = method
            connection.connectTimeout = 3000
            connection.readTimeout = 30000
            connection.setRequestProperty("Authorization", "Bearer $secret")
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }

    private fun logTail(): String {
        val log = AppPaths.coreLog(context)
        if (!log.isFile) return ""
        return runCatching { log.readLines().takeLast(3).joinToString(" | ").trim() }.getOrDefault("")
    }

    companion object {
        private const val START_TIMEOUT_MS = 15_000L

        /**
         * Writes output: the profile's config (profileConfig when given, else files/mihomo/imported/
         * <id>/config.yaml, or the fallback files/mihomo/config.yaml for a null id; decrypted with the age key when one is
         * given) with every top-level key of the layers replaced by the layer's value. A layer is
         * either a JSON object or YAML text whose top-level keys start at column 0; later layers
         * win. The controller keys are always removed, since the core gets them as flags.
         */
        @JvmStatic
        fun composeConfig(
            context: Context,
            subscriptionId: String?,
            ageSecretKey: String,
            layers: List<String>,
            output: File,
            profileConfig: File? = null,
        ): File {
            val source = if (profileConfig != null) {
                profileConfig
            } else if (subscriptionId != null) {
                AppPaths.subscriptionConfig(context, subscriptionId)
            } else {
                File(AppPaths.baseDir(context), "config.yaml")
            }
            require(source.isFile) { "no config at ${source.absolutePath}" }
            val profileText = if (ageSecretKey.isNotEmpty() && isAgeEncrypted(source)) {
                val plain = File(context.cacheDir, "runtime-decrypt.yaml")
                try {
                    CalnolioCoreBridge.decryptFile(source, plain, ageSecretKey)
                    plain.readText()
                } finally {
                    plain.delete()
                }
            } else {
                source.readText()
            }
            val overrides = LinkedHashMap<String, String>()
            for (layer in layers) {
                overrides.putAll(topLevelEntries(layer))
            }
            val controllerKeys = setOf("external-controller", "external-controller-tls", "external-controller-unix", "secret")
            overrides.keys.removeAll(controllerKeys)
            val removed = overrides.keys + controllerKeys
            val kept = topLevelBlocks(profileText).filter { (key, _) -> key == null || key !in removed }
            val text = buildString {
                for ((_, block) in kept) {
                    append(block)
                    if (!block.endsWith("\n")) append('\n')
                }
                for ((key, value) in overrides) {
                    append(key).append(": ").append(value).append('\n')
                }
            }
            AppPaths.writeConfig(output, text)
            return output
        }

        /**
         * The user's core settings as a layer: files/mihomo/override.user.json (a JSON object of
         * mihomo keys written by the settings screens), with mode forced to direct while the Wi-Fi
         * policy holds the core in direct mode ("wifi_policy_runtime_mode").
         */
        @JvmStatic
        fun userSettingsLayer(context: Context): String {
            val file = File(AppPaths.baseDir(context), "override.user.json")
            val base = if (file.isFile) {
                runCatching { kotlinx.serialization.json.Json.parseToJsonElement(file.readText()) as? kotlinx.serialization.json.JsonObject }
                    .getOrNull()
            } else {
                null
            }
            val entries = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>(base ?: emptyMap())
            if (PreferenceStore(context).getString("wifi_policy_runtime_mode", "") == "direct") {
                entries["mode"] = kotlinx.serialization.json.JsonPrimitive("direct")
            }
            return if (entries.isEmpty()) "" else kotlinx.serialization.json.JsonObject(entries).toString()
        }

        private fun isAgeEncrypted(file: File): Boolean =
            file.inputStream().use { input ->
                val header = ByteArray(22)
                val read = input.read(header)
                read > 0 && String(header, 0, read).startsWith("age-encryption.org/")
            }

        /** Top-level key to value text of a JSON object or of YAML text. */
        private fun topLevelEntries(layer: String): Map<String, String> {
            val trimmed = layer.trim()
            if (trimmed.isEmpty()) return emptyMap()
            if (trimmed.startsWith("{")) {
                // JSON is YAML in flow style, so each member's JSON text is a valid value.
                val element = kotlinx.serialization.json.Json.parseToJsonElement(trimmed)
                val entries = LinkedHashMap<String, String>()
                for ((key, value) in (element as kotlinx.serialization.json.JsonObject)) {
                    if (value !is kotlinx.serialization.json.JsonNull) {
                        entries[key] = value.toString()
                    }
                }
                return entries
            }
            val entries = LinkedHashMap<String, String>()
            for ((key, block) in topLevelBlocks(layer)) {
                if (key == null) continue
                val value = block.substringAfter(':').trimEnd()
                entries[key] = if (value.startsWith("\n")) value else value.trimStart()
            }
            return entries
        }

        /**
         * Splits YAML text into blocks that each start at a top-level "key:" line; continuation
         * lines (indented, sequence items, comments, blank) stay with their block. Text before the
         * first key has a null key.
         */
        private fun topLevelBlocks(text: String): List<Pair<String?, String>> {
            val blocks = ArrayList<Pair<String?, String>>()
            var key: String? = null
            val current = StringBuilder()
            for (line in text.lines()) {
                val match = TOP_LEVEL_KEY.find(line)
                if (match != null) {
                    if (current.isNotEmpty() || key != null) blocks.add(key to current.toString())
                    current.setLength(0)
                    key = match.groupValues[1].trim('"', '\'')
                }
                current.append(line).append('\n')
            }
            if (current.isNotEmpty() || key != null) blocks.add(key to current.toString())
            return blocks
        }

        private val TOP_LEVEL_KEY = Regex("^((?:\"[^\"]+\")|(?:'[^']+')|(?:[A-Za-z0-9_.-]+))\\s*:(?:\\s|$)")

        private fun jsonString(value: String): String =
            kotlinx.serialization.json.JsonPrimitive(value).toString()

        private fun freePort(): Int =
            ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
    }
}
