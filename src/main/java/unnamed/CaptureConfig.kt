/*
 * The camera pipeline's capture request settings (CameraRequestControl, BackupTransferTask):
 * - CaptureConfig: one request's template type (0 = none set), options and tags by name.
 * - CaptureConfigBuilder: collects them; merge lays another request over it (a set template
 *   replaces the current one, its options and tags replace those with the same name).
 * - BackupTransferTaskConfig: one request bundle: its builder and the camera2 options set on it.
 */
package unnamed

class CaptureConfig(
    @JvmField val templateType: Int = 0,
    @JvmField val options: Map<String, Any> = emptyMap(),
    @JvmField val tags: Map<String, Any> = emptyMap(),
) {
    override fun toString(): String = "CaptureConfig(template=$templateType, options=$options, tags=$tags)"
}

class CaptureConfigBuilder(@JvmField var templateType: Int) {
    @JvmField
    val options: MutableMap<String, Any> = LinkedHashMap()

    @JvmField
    val tags: MutableMap<String, Any> = LinkedHashMap()

    fun merge(config: CaptureConfig) {
        if (config.templateType != 0) templateType = config.templateType
        options.putAll(config.options)
        tags.putAll(config.tags)
    }

    fun build(): CaptureConfig = CaptureConfig(templateType, LinkedHashMap(options), LinkedHashMap(tags))
}

class BackupTransferTaskConfig(
    @JvmField val builder: CaptureConfigBuilder = CaptureConfigBuilder(0),
    @JvmField val camera2CaptureOptions: MutableMap<String, Any> = LinkedHashMap(),
) {
    /** A deep copy (its own builder and option map). */
    fun copyOf(): BackupTransferTaskConfig {
        val copy = CaptureConfigBuilder(builder.templateType)
        copy.merge(builder.build())
        return BackupTransferTaskConfig(copy, LinkedHashMap(camera2CaptureOptions))
    }
}
