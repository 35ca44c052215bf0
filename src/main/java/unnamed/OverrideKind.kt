/*
 * Where an override's content comes from: written here (Local: a blank or picked file) or
 * downloaded from its URL (Remote: it can be updated again).
 */
package unnamed

enum class OverrideKind(@JvmField val value: String) {
    Local("local"),
    Remote("remote");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): OverrideKind = entries.firstOrNull { it.value == value } ?: Local
    }
}
