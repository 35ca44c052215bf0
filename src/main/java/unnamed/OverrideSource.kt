/*
 * The format of an override: a YAML document merged over the profile, or a JavaScript transform.
 * `value` is the slot type written into profile.transform.json ("YAML" / "JavaScript", the labels
 * the format picker shows); extension() names its content file overrides/<id>.<extension>.
 * (OverrideRepository's OverrideTarget and ProfileWriter's `provider` are this.)
 */
package unnamed

enum class OverrideSource(@JvmField val value: String) {
    Yaml("YAML"),
    JavaScript("JavaScript");

    fun extension(): String = when (this) {
        Yaml -> "yaml"
        JavaScript -> "js"
    }

    companion object {
        @JvmStatic
        fun fromValue(value: String?): OverrideSource = entries.firstOrNull { it.value == value } ?: Yaml
    }
}
