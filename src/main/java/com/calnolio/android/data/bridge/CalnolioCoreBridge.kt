/*
 * The app's bridge to the core library (libcalnolio): profile downloads, config validation, the
 * chain and rule contexts of a profile, age decryption and request cancellation. Each call hands
 * its arguments to a native method; results that carry several values come back as one JSON
 * object. A native failure is thrown as CoreBridgeException (the natives throw it by class name,
 * unnamed/CoreBridgeException). Long calls carry a request id from requestCounter, so that a
 * cancelled coroutine can cancel the native request with cancelRequest.
 */
package com.calnolio.android.data.bridge

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.contentOrNull
import unnamed.CoreBridgeException
import unnamed.VpnSocketProtector

object CalnolioCoreBridge {
    /** Source of request ids for cancellable native calls. */
    @JvmField
    val requestCounter = AtomicInteger(0)

    /** The VPN service's socket protector while one is active; the natives protect their sockets through it. */
    @Volatile
    private var socketProtector: VpnSocketProtector? = null

    init {
        System.loadLibrary("calnolio")
    }

    /**
     * Downloads (remote) or reads (local) a profile and returns its content with the subscription
     * traffic counters and the chain proxy names the profile brings. onFetched runs once the
     * content is in, before this returns. Cancelling the coroutine cancels the native request.
     */
    suspend fun fetchProfile(
        url: String,
        remote: Boolean,
        sourceUrl: String,
        proxy: String?,
        userAgent: String,
        encrypted: String,
        onFetched: suspend () -> Unit,
    ): FetchedProfile {
        val requestId = requestCounter.incrementAndGet()
        val json = withContext(Dispatchers.IO) {
            val finished = java.util.concurrent.atomic.AtomicBoolean(false)
            try {
                runInterruptible {
                    nativeFetchProfile(requestId, url, remote, sourceUrl, proxy, userAgent, encrypted)
                }.also { finished.set(true) }
            } finally {
                if (!finished.get()) {
                    runCatching { nativeCancelRequest(requestId) }
                }
            }
        }
        val result = parseFetched(json)
        onFetched()
        return result
    }

    /** Checks that the core accepts configFile with the extra settings of validateJson applied. */
    @JvmStatic
    @Throws(CoreBridgeException::class)
    fun validateConfig(configFile: File, validateJson: File?, key: String?): Boolean =
        nativeValidateConfig(configFile.absolutePath, validateJson?.absolutePath, key.orEmpty())

    /** The chain proxies a profile offers, as JSON, computed with the chain context file. */
    @JvmStatic
    @Throws(CoreBridgeException::class)
    fun loadChainContext(configFile: File, contextJson: File?, key: String?): String =
        nativeLoadChainContext(configFile.absolutePath, contextJson?.absolutePath, key.orEmpty())

    /** The rules and rule sets of a profile, as JSON, computed with the rule context file. */
    @JvmStatic
    @Throws(CoreBridgeException::class)
    fun loadRuleContext(configFile: File, contextJson: File?, key: String?): String =
        nativeLoadRuleContext(configFile.absolutePath, contextJson?.absolutePath, key.orEmpty())

    /** Decrypts an age-encrypted file into output with the given secret key. */
    @JvmStatic
    @Throws(CoreBridgeException::class)
    fun decryptFile(input: File, output: File, ageKey: String) {
        nativeDecryptFile(input.absolutePath, output.absolutePath, ageKey)
    }

    @JvmStatic
    fun cancelRequest(requestId: Int) {
        nativeCancelRequest(requestId)
    }

    /** Registers (or with null clears) the socket protector the natives send their sockets to. */
    @JvmStatic
    fun setSocketProtector(protector: VpnSocketProtector?) {
        socketProtector = protector
        nativeSetSocketProtector(protector?.file?.absolutePath)
    }

    private fun parseFetched(text: String): FetchedProfile {
        val root: JsonObject = try {
            Json.parseToJsonElement(text).jsonObject
        } catch (e: Exception) {
            throw CoreBridgeException("invalid fetch result: ${e.message}")
        }
        fun long(name: String): Long = root[name]?.jsonPrimitive?.longOrNull ?: 0L
        return FetchedProfile(
            content = root["content"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            upload = long("upload"),
            download = long("download"),
            total = long("total"),
            consumed = long("consumed"),
            builtinChains = root["builtinChains"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }.orEmpty(),
        )
    }

    private external fun nativeFetchProfile(
        requestId: Int,
        url: String,
        remote: Boolean,
        sourceUrl: String,
        proxy: String?,
        userAgent: String,
        encrypted: String,
    ): String

    private external fun nativeValidateConfig(configPath: String, validatePath: String?, key: String): Boolean

    private external fun nativeLoadChainContext(configPath: String, contextPath: String?, key: String): String

    private external fun nativeLoadRuleContext(configPath: String, contextPath: String?, key: String): String

    private external fun nativeDecryptFile(inputPath: String, outputPath: String, key: String)

    private external fun nativeCancelRequest(requestId: Int)

    private external fun nativeSetSocketProtector(socketPath: String?)
}
