/*
 * The repeating capture request of the camera pipeline (the QR scanner's camera; the pipeline's
 * use-case request control). Request settings come in bundles, one per Key: DEFAULT for the
 * use cases' own parameters, CAMERA2_CAMERA_CONTROL for the camera2 options set through the
 * camera control (BackupTransferTask.updateCamera2Config). submit merges a copy of every bundle
 * into one request (bundles in Key order, a later bundle's option replacing an earlier one's)
 * and makes it the current request; after close (SuspendTask case 5) nothing is submitted.
 */
package unnamed

class CameraRequestControl {
    /** Which part of the request a bundle holds. */
    enum class Key { DEFAULT, CAMERA2_CAMERA_CONTROL }

    private val lock = Any()

    /** The request bundles by key (the callers replace a key's bundle, then submit a copy). */
    @JvmField
    val bundles: MutableMap<Key, BackupTransferTaskConfig> = java.util.Collections.synchronizedMap(LinkedHashMap())

    /** The request last submitted, null before the first submit and after close. */
    @Volatile
    var request: CaptureConfig? = null
        private set

    private var closed = false

    /**
     * Replaces the [key] bundle's options with [values] and submits every bundle; [onSubmitted]
     * gets the merged request and its answer is returned.
     */
    suspend fun apply(key: Key, values: Map<String, Any>, onSubmitted: (Any?) -> Any?): Any? {
        val previous = bundles[key]
        bundles[key] = BackupTransferTaskConfig(
            builder = previous?.builder ?: CaptureConfigBuilder(0),
            camera2CaptureOptions = LinkedHashMap(values),
        )
        return submit(copyOf(bundles), onSubmitted)
    }

    /**
     * Merges [bundles] into one request and makes it the current one. Returns [onSubmitted]'s
     * answer for it (the request itself without one), or null once closed.
     */
    fun submit(bundles: Map<Key, BackupTransferTaskConfig>, onSubmitted: ((Any?) -> Any?)?): Any? {
        val merged = CaptureConfigBuilder(0)
        for (key in Key.values()) {
            val bundle = bundles[key] ?: continue
            merged.merge(bundle.builder.build())
            merged.options.putAll(bundle.camera2CaptureOptions)
        }
        val next = merged.build()
        synchronized(lock) {
            if (closed) return null
            request = next
        }
        return if (onSubmitted != null) onSubmitted(next) else next
    }

    /** Stops the request: drops every bundle and the current request. */
    fun close() {
        synchronized(lock) {
            closed = true
            request = null
        }
        bundles.clear()
    }

    companion object {
        /** A copy of [bundles] whose entries no later change of the originals reaches. */
        @JvmStatic
        fun copyOf(bundles: Map<Key, BackupTransferTaskConfig>): Map<Key, BackupTransferTaskConfig> =
            synchronized(bundles) { bundles.entries.associate { (key, bundle) -> key to bundle.copyOf() } }
    }
}
