/*
 * A release version "1.2.3" or "v1.2.3-beta.1": major.minor.patch (missing parts are 0) and an
 * optional pre-release part. Ordering follows semantic versioning: numbers first, and a
 * pre-release sorts before the release of the same numbers (1.0.0-beta < 1.0.0); pre-release
 * parts compare by their dot-separated identifiers, numbers numerically.
 */
package unnamed

data class AppVersion(
    @JvmField val major: Int,
    @JvmField val minor: Int,
    @JvmField val patch: Int,
    @JvmField val preRelease: String?,
) : Comparable<AppVersion> {
    override fun compareTo(other: AppVersion): Int {
        compareValues(major, other.major).let { if (it != 0) return it }
        compareValues(minor, other.minor).let { if (it != 0) return it }
        compareValues(patch, other.patch).let { if (it != 0) return it }
        val a = preRelease
        val b = other.preRelease
        if (a == null || b == null) return if (a == b) 0 else if (a == null) 1 else -1
        val pa = a.split('.')
        val pb = b.split('.')
        for (i in 0 until minOf(pa.size, pb.size)) {
            val na = pa[i].toIntOrNull()
            val nb = pb[i].toIntOrNull()
            val c = when {
                na != null && nb != null -> na.compareTo(nb)
                na != null -> -1
                nb != null -> 1
                else -> pa[i].compareTo(pb[i])
            }
            if (c != 0) return c
        }
        return pa.size.compareTo(pb.size)
    }

    override fun toString(): String = "$major.$minor.$patch" + (preRelease?.let { "-$it" } ?: "")
}

private val VERSION = Regex("""^[vV]?(\d+)(?:\.(\d+))?(?:\.(\d+))?(?:-([0-9A-Za-z.-]+))?(?:\+[0-9A-Za-z.-]+)?$""")

/** The version in [text] (a release tag), null when it is not one. */
fun parseVersion(text: String): AppVersion? {
    val m = VERSION.matchEntire(text.trim()) ?: return null
    val (major, minor, patch, pre) = m.destructured
    return AppVersion(
        major.toInt(),
        minor.ifEmpty { "0" }.toInt(),
        patch.ifEmpty { "0" }.toInt(),
        pre.ifEmpty { null },
    )
}
