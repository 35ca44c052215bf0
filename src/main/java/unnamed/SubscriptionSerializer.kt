/*
 * The JSON form of the Subscription record (subscriptions/subscriptions_list.json and
 * pending_list.json, backups): one object whose keys are the field names. Decoding requires id,
 * name, sourceLocation, isLocalFile and createdAt (the record's five required fields, bits 0-4 of
 * its `seen` mask) and builds the record through its decoding constructor, which fills the
 * defaults of every absent optional field. Instants are ISO-8601 text; customChainProxies is kept
 * as the stored JSON elements. Written by hand (the build has no serialization compiler plugin).
 * SubscriptionCompanion is Subscription.Companion (serializer()). The Kotlin `copy` with named
 * arguments below delegates to Subscription.copy's keep-mask.
 */
package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

object SubscriptionSerializer : KSerializer<Subscription> {
    /** The record's 21 keys in field order; the first five are required (Subscription's missing-field report names them). */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.calnolio.android.domain.model.Subscription") {
        listOf(
            "id", "name", "sourceLocation", "isLocalFile", "createdAt", "lastUpdatedAt", "userAgent",
            "autoTestDelayIntervalMinutes", "autoUpdateMode", "autoUpdateIntervalMinutes", "updateProxyMode",
            "ageSecretKey", "overrideIds", "overrideSortPreference", "lastError", "lastErrorAt", "trafficInfo",
            "builtinChainProxyNames", "disabledBuiltinChainProxyNames", "customChainProxies", "sourceFormat",
        ).forEachIndexed { i, key -> element(key, JsonElement.serializer().descriptor, isOptional = i >= 5) }
    }

    override fun serialize(encoder: Encoder, value: Subscription) {
        (encoder as JsonEncoder).encodeJsonElement(toJson(value))
    }

    override fun deserialize(decoder: Decoder): Subscription =
        fromJson((decoder as JsonDecoder).decodeJsonElement() as JsonObject)

    @JvmStatic
    fun toJson(s: Subscription): JsonObject {
        val m = LinkedHashMap<String, JsonElement>()
        m["id"] = JsonPrimitive(s.id)
        m["name"] = JsonPrimitive(s.name)
        m["sourceLocation"] = JsonPrimitive(s.sourceLocation)
        m["isLocalFile"] = JsonPrimitive(s.isLocalFile)
        m["createdAt"] = JsonPrimitive(s.createdAt.toString())
        s.lastUpdatedAt?.let { m["lastUpdatedAt"] = JsonPrimitive(it.toString()) }
        m["userAgent"] = JsonPrimitive(s.userAgent)
        m["autoTestDelayIntervalMinutes"] = JsonPrimitive(s.autoTestDelayIntervalMinutes)
        m["autoUpdateMode"] = JsonPrimitive(s.autoUpdateMode.value)
        m["autoUpdateIntervalMinutes"] = JsonPrimitive(s.autoUpdateIntervalMinutes)
        m["updateProxyMode"] = JsonPrimitive(s.updateProxyMode.value)
        m["ageSecretKey"] = JsonPrimitive(s.ageSecretKey)
        m["overrideIds"] = strings(s.overrideIds)
        m["overrideSortPreference"] = strings(s.overrideSortPreference)
        s.lastError?.let { m["lastError"] = JsonPrimitive(it) }
        s.lastErrorAt?.let { m["lastErrorAt"] = JsonPrimitive(it.toString()) }
        s.trafficInfo?.let {
            m["trafficInfo"] = JsonObject(
                mapOf(
                    "upload" to JsonPrimitive(it.upload),
                    "download" to JsonPrimitive(it.download),
                    "total" to JsonPrimitive(it.total),
                    "expire" to JsonPrimitive(it.expire),
                ),
            )
        }
        m["builtinChainProxyNames"] = strings(s.builtinChainProxyNames)
        m["disabledBuiltinChainProxyNames"] = strings(s.disabledBuiltinChainProxyNames)
        m["customChainProxies"] = JsonArray(s.customChainProxies.map { it as? JsonElement ?: JsonPrimitive(it.toString()) })
        m["sourceFormat"] = JsonPrimitive(s.sourceFormat.name)
        return JsonObject(m)
    }

    @JvmStatic
    fun fromJson(o: JsonObject): Subscription {
        var seen = 0
        fun has(key: String, bit: Int): JsonElement? {
            val v = o[key]
            if (v == null || v is JsonNull) return null
            seen = seen or (1 shl bit)
            return v
        }
        fun text(e: JsonElement?) = e?.jsonPrimitive?.contentOrNull
        val id = text(has("id", 0))
        val name = text(has("name", 1))
        val source = text(has("sourceLocation", 2))
        val isLocal = has("isLocalFile", 3)?.jsonPrimitive?.booleanOrNull ?: false
        val createdAt = text(has("createdAt", 4))?.let { Instant.parse(it) }
        val lastUpdatedAt = text(has("lastUpdatedAt", 5))?.let { Instant.parse(it) }
        val userAgent = text(has("userAgent", 6))
        val autoTest = has("autoTestDelayIntervalMinutes", 7)?.jsonPrimitive?.intOrNull ?: 0
        val autoUpdateMode = has("autoUpdateMode", 8)?.let { AutoUpdateMode.fromValue(text(it)) }
        val autoUpdateInterval = has("autoUpdateIntervalMinutes", 9)?.jsonPrimitive?.intOrNull ?: 0
        val proxyMode = has("updateProxyMode", 10)?.let { ImportCallbacks.fromValue(text(it)) }
        val ageKey = text(has("ageSecretKey", 11))
        val overrideIds = has("overrideIds", 12)?.let { stringList(it) }
        val overrideSort = has("overrideSortPreference", 13)?.let { stringList(it) }
        val lastError = text(has("lastError", 14))
        val lastErrorAt = text(has("lastErrorAt", 15))?.let { Instant.parse(it) }
        val traffic = (has("trafficInfo", 16) as? JsonObject)?.let {
            fun n(k: String) = it[k]?.jsonPrimitive?.longOrNull ?: 0L
            TrafficInfo(n("upload"), n("download"), n("total"), n("expire"))
        }
        val builtin = has("builtinChainProxyNames", 17)?.let { stringList(it) }
        val disabled = has("disabledBuiltinChainProxyNames", 18)?.let { stringList(it) }
        val custom = (has("customChainProxies", 19) as? JsonArray)?.toList()
        val format = text(has("sourceFormat", 20))?.let { f -> SourceFormat.entries.firstOrNull { it.name == f } }
            ?: SourceFormat.StandardClash
        return Subscription(
            seen, id, name, source, isLocal, createdAt, lastUpdatedAt, userAgent, autoTest,
            autoUpdateMode, autoUpdateInterval, proxyMode, ageKey, overrideIds, overrideSort,
            lastError, lastErrorAt, traffic, builtin, disabled, custom, format,
        )
    }

    private fun strings(list: List<*>): JsonArray = JsonArray(list.map { JsonPrimitive(it?.toString()) })

    private fun stringList(e: JsonElement): List<String> =
        (e as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()

    /** The serializer of a list of records (the list files). */
    @JvmStatic
    fun listSerializer(): KSerializer<List<Subscription>> = ListSerializer(this)
}

/** Subscription.Companion: the record's serializer. */
class SubscriptionCompanion {
    fun serializer(): KSerializer<Subscription> = SubscriptionSerializer
}

/**
 * The record with the named fields replaced (Kotlin callers: ProfileManager, ProfileSyncJob...).
 * id, isLocalFile and sourceFormat never change, as in Subscription.copy.
 */
fun Subscription.copy(
    name: String = this.name,
    sourceLocation: String = this.sourceLocation,
    createdAt: Instant = this.createdAt,
    lastUpdatedAt: Instant? = this.lastUpdatedAt,
    userAgent: String = this.userAgent,
    autoTestDelayIntervalMinutes: Int = this.autoTestDelayIntervalMinutes,
    autoUpdateMode: AutoUpdateMode = this.autoUpdateMode,
    autoUpdateIntervalMinutes: Int = this.autoUpdateIntervalMinutes,
    updateProxyMode: ImportCallbacks = this.updateProxyMode,
    ageSecretKey: String = this.ageSecretKey,
    overrideIds: List<*> = this.overrideIds,
    overrideSortPreference: List<*> = this.overrideSortPreference,
    lastError: String? = this.lastError,
    lastErrorAt: Instant? = this.lastErrorAt,
    trafficInfo: TrafficInfo? = this.trafficInfo,
    builtinChainProxyNames: List<*> = this.builtinChainProxyNames,
    disabledBuiltinChainProxyNames: List<*> = this.disabledBuiltinChainProxyNames,
    customChainProxies: List<*> = this.customChainProxies,
): Subscription = Subscription.copy(
    this, name, sourceLocation, createdAt, lastUpdatedAt, userAgent, autoTestDelayIntervalMinutes,
    autoUpdateMode, autoUpdateIntervalMinutes, updateProxyMode, ageSecretKey, overrideIds,
    overrideSortPreference, lastError, lastErrorAt, trafficInfo, builtinChainProxyNames,
    disabledBuiltinChainProxyNames, customChainProxies, 0,
)
