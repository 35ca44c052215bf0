/*
 * One font of a downloadable or system font family as FontCompat.buildFontFamily loads it (what
 * a font provider returns for a query): the URI to open it from (a content URI, or
 * "systemfont://<family>" for an installed family), its index in a collection file, its weight,
 * whether it is italic, and optional font variation settings.
 */
package unnamed

import android.net.Uri

class FontSpec(
    @JvmField val uri: Uri,
    @JvmField val ttcIndex: Int,
    @JvmField val weight: Int,
    @JvmField val isItalic: Boolean,
    @JvmField val variationSettings: String?,
)
