/*
 * Provides font and typeface helpers along with several small callback and key behaviours, chosen
 * at runtime by the integer type given to the constructor. The companion functions do the font
 * work. buildFontFamily turns an array of FontSpec entries into a FontFamily, loading each entry
 * either as a named system font or through a ContentResolver. createFallbackTypeface chains one
 * such family with later fallback families and then uses findBestFont and styleDistance to pick a
 * style. The instance members ignore font state and branch only on type: coroutine element
 * creation, install-result logging and the text returned by toString.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import java.io.EOFException
import java.io.IOException
import java.util.Objects
import kotlin.math.abs
import okhttp3.Protocol
import okio.Buffer
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.sync.Mutex
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * type is the only instance state, and each overridden method branches on it; values that no
 * branch lists get the default behaviour.
 */
class FontCompat(@JvmField val type: Int) : InstallResultListener,
    SuspendCallback, FontRequestWorker, Disposable {

    /**
     * The config argument is not read; this constructor always sets type 21, which no when-branch
     * below lists, so every method takes its else path.
     */
    constructor(config: ModuleConfig) : this(21)

    companion object {
        @JvmField
        var instance: FontCompat? = null

        @JvmStatic
        fun protocolNames(list: List<Protocol>): ArrayList<String> {
            // Every protocol except HTTP_1_0 is kept, in the original order, so an input holding
            // only HTTP_1_0 yields an empty list.
            val arrayList = ArrayList<Protocol>()
            for (next in list) {
                if (next !== Protocol.HTTP_1_0) {
                    arrayList.add(next)
                }
            }
            // The size of the filtered list is passed as the initial capacity, with 10 as the
            // default.
            val arrayList2 = ArrayList<String>(arrayList.size)
            for (t in arrayList) {
                arrayList2.add(t.toString())
            }
            return arrayList2
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(list: List<Protocol>): ByteArray {
            val buffer = Buffer()
            // Each name is written as one length byte followed by its UTF-8 text, so a 2-character
            // name becomes 3 bytes; names are concatenated with no separator or terminator.
            for (name in protocolNames(list)) {
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray()
        }

        @JvmStatic
        fun createTypeface(
            fontName: String?,
            weight: FontWeight,
            style: Int
        ): Typeface {
            // The two shared platform typefaces are returned directly only when style is 0 and no
            // family name is given; every other combination builds a new Typeface.
            if (style == 0 && weight == FontWeight.Normal && (TextUtils.isEmpty(
                    fontName
                ))
            ) {
                return Typeface.DEFAULT
            }
            if (style == 0 && weight == FontWeight.Bold && (TextUtils.isEmpty(
                    fontName
                ))
            ) {
                return Typeface.DEFAULT_BOLD
            }
            // A null name uses DEFAULT as the base, while an empty non-null name is passed to
            // Typeface.create; italic is requested only when style equals 1, so style 2 or 3
            // produce an upright face.
            return Typeface.create(
                if ((fontName == null)) Typeface.DEFAULT else Typeface.create(
                    fontName,
                    0
                ), weight.weight, style == 1
            )
        }

        @JvmStatic
        fun findBestFont(
            family: FontFamily,
            i: Int
        ): Font {
            // Bit 1 of i selects weight 700 instead of 400, and bit 2 selects slant 1 (italic); i
            // = 3 therefore asks for bold italic.
            val style = FontStyle(
                if ((i and 1) != 0) 700 else 400,
                if ((i and 2) != 0) 1 else 0
            )
            // The family must contain at least one font, because index 0 is read before the loop
            // and is the answer when nothing scores lower.
            var font = family.getFont(0)
            var h = styleDistance(
                style, font.style
            )
            for (i2 in 1 until family.size) {
                val font2 = family.getFont(i2)
                val h2 =
                    styleDistance(
                        style, font2.style
                    )
                // The comparison is strict, so when two fonts tie the one with the lower index is
                // kept.
                if (h2 < h) {
                    font = font2
                    h = h2
                }
            }
            return font
        }

        @JvmStatic
        fun buildFontFamily(
            specs: Array<FontSpec>,
            resolver: ContentResolver
        ): FontFamily? {
            var builder: FontFamily.Builder? = null
            for (ms in specs) {
                // A URI with the systemfont scheme names an installed family through its
                // authority; any other scheme is treated as content to be opened through the
                // resolver.
                val equals: Boolean =
                    Objects.equals(ms.uri.scheme, "systemfont")
                val uri: Uri = ms.uri
                val variationSettings: String? = ms.variationSettings
                var font: Font? = null
                if (equals) {
                    var str: String? =
                        null
                    if (Objects.equals(
                            uri.scheme,
                            "systemfont"
                        )
                    ) {
                        str = uri.authority
                    }
                    if (str != null) {
                        var typeface: Typeface? =
                            Typeface.create(
                                str, 0
                            )
                        val typeface2: Typeface? =
                            Typeface.create(Typeface.DEFAULT, 0)
                        // An unknown family name can resolve to the same object as the default
                        // typeface, so a match with DEFAULT counts as not found and no font is
                        // added for that spec.
                        if ((typeface == null || typeface == typeface2)) {
                            typeface = null
                        }
                        if (typeface != null) {
                            val f = TypefaceUtils.getFont(
                                typeface
                            )
                            if (f != null) {
                                font =
                                    if (!TextUtils.isEmpty(
                                            variationSettings
                                        )
                                    ) {
                                        // When variation settings are present, the system font is
                                        // cloned with those settings applied; if the clone throws
                                        // IOException, the spec contributes no font.
                                        try {
                                            Font.Builder(f)
                                                .setFontVariationSettings(variationSettings)
                                                .build()
                                        } catch (e: IOException) {
                                            Log.e(
                                                "TypefaceCompatApi31Impl", "Failed to clone "
                                                        + "Font instance. Fall back to provider font."
                                            )
                                            null
                                        }
                                    } else {
                                        f
                                    }
                            }
                        }
                    }
                } else {
                    try {
                        // The URI is opened read-only, and a null descriptor leaves font null, so
                        // that spec is skipped.
                        val descriptor = resolver.openFileDescriptor(
                            uri, "r", null
                        )
                        if (descriptor != null) {
                            // use closes the descriptor once the Font is built, or when building
                            // throws.
                            font = descriptor.use {
                                val fontBuilder: Font.Builder = Font.Builder(descriptor)
                                val build =
                                    fontBuilder
                                        .setWeight(ms.weight)
                                        .setSlant(if (ms.isItalic) 1 else 0)
                                        .setTtcIndex(ms.ttcIndex)
                                if (!TextUtils.isEmpty(variationSettings)) {
                                    build.setFontVariationSettings(variationSettings)
                                }
                                build.build()
                            }
                        }
                    } catch (e: IOException) {
                        // An IOException from opening or building is logged, and the loop moves on
                        // to the next spec.
                        Log.w(
                            "TypefaceCompatApi29Impl",
                            "Font load failed",
                            e
                        )
                    }
                }
                // The first font that loads becomes the base of the builder, and later ones are
                // added after it, so family order follows spec order minus failed entries.
                if (font != null) {
                    if (builder == null) {
                        builder = FontFamily.Builder(font)
                    } else {
                        builder.addFont(font)
                    }
                }
            }
            // Returns null when no spec produced a font, including when specs is empty.
            if (builder == null) {
                return null
            }
            return builder.build()
        }

        @JvmStatic
        fun styleDistance(
            style: FontStyle,
            other: FontStyle
        ): Int {
            // Each 100 units of weight difference adds 1 and a slant mismatch adds 2; for a wanted
            // 700 upright against a 400 italic font, 300 / 100 = 3 plus 2 gives 5.
            return (abs((style.weight - other.weight).toDouble())
                .toInt() / 100) + (if (style.slant == other.slant) 0 else 2)
        }
    }

    private fun doNothing(): Unit {}

    private fun doNothingWith(i: Int, o: Any?): Unit {}

    override fun create(context: ElementSource): CoroutineContextElement {
        // Only type 14 yields a fixed ConstantElement; every other type wraps the given context in
        // a DerivedElement.
        return when (type) {
            14 -> ConstantElement(1)
            else -> DerivedElement(3, context)
        }
    }

    fun createFallbackTypeface(
        context: Context,
        specs: List<Array<FontSpec>>,
        weight: Int
    ): Typeface? {
        val resolver: ContentResolver = context.getContentResolver()
        try {
            // The first spec array defines the primary family; if none of its fonts load, the
            // whole result is null, even when later arrays would load.
            val family: FontFamily = buildFontFamily(
                specs[0], resolver
            ) ?: return null
            val init = Typeface.CustomFallbackBuilder(family)
            // Later arrays become custom fallbacks in list order, and arrays whose family comes
            // back null are skipped.
            for (i in 1 until specs.size) {
                val fallback: FontFamily? =
                    buildFontFamily(
                        specs[i], resolver
                    )
                if (fallback != null) {
                    init.addCustomFallback(fallback)
                }
            }
            // weight is read as the bit flags that findBestFont expects, and the style of the
            // primary-family font closest to them becomes the typeface style.
            return init.setStyle(findBestFont(family, weight).style).build()
        } catch (e: Exception) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
            return null
        }
    }

    /** Runs [block] while holding the shared lock, releasing it afterwards. */
    suspend fun runSuspend(block: suspend () -> Any?): Any? {
        val mutex: Mutex = Locks.mutex
        mutex.lock()
        try {
            return block.invoke()
        } finally {
            // The unlock is in finally, so the lock is released even when block throws or the
            // coroutine is cancelled.
            mutex.unlock(null)
        }
    }

    override fun onResultReceived(i: Int, objData: Any?) {
        // Type 4 drops every result silently; all other types log it.
        when (type) {
            4 -> {}

            else -> {
                // Known codes map to their constant names, and any other code, such as 9, is
                // logged with an empty message.
                val msg = when (i) {
                    1 ->
                        "RESULT_INSTALL_SUCCESS"

                    2 ->
                        "RESULT_ALREADY_INSTALLED"

                    3 ->
                        "RESULT_UNSUPPORTED_ART_VERSION"

                    4 ->
                        "RESULT_NOT_WRITABLE"

                    5 ->
                        "RESULT_DESIRED_FORMAT_UNSUPPORTED"

                    6 ->
                        "RESULT_BASELINE_PROFILE_NOT_FOUND"

                    7 ->
                        "RESULT_IO_EXCEPTION"

                    8 ->
                        "RESULT_PARSE_EXCEPTION"

                    10 ->
                        "RESULT_INSTALL_SKIP_FILE_SUCCESS"

                    11 ->
                        "RESULT_DELETE_SKIP_FILE_SUCCESS"

                    else -> {
                        ""
                    }
                }
                // Codes 6, 7 and 8 are failures logged as errors with objData as the cause, which
                // must then be a Throwable or null; every other code is logged at debug level.
                if (
                    i == 6 ||
                    i == 7 ||
                    i == 8
                ) {
                    Log.e("ProfileInstaller", msg, objData as Throwable?)
                } else {
                    Log.d("ProfileInstaller", msg)
                }
            }
        }
    }

    override fun onProfileCompressed() {
        when (type) {
            // As in onResultReceived, type 4 suppresses the diagnostic line.
            4 -> {}

            else -> {
                Log.d(
                    "ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
                )
            }
        }
    }

    override fun toString(): String {
        // Types 10, 11, 12, 25 and 26 describe themselves as a key holding a hex hash code plus
        // the class name of their value type, and three other types return fixed labels.
        return when (type) {
            10 -> {
                "CreationExtras.Key@" + Integer.toString(hashCode(), 16) + "<" + (
                    SavedStateRegistryOwner::class.java
                ).kotlin.qualifiedName + ">"
            }

            11 -> {
                "CreationExtras.Key@" + Integer.toString(hashCode(), 16) + "<" + (
                    ViewModelStoreOwner::class.java
                ).kotlin.qualifiedName + ">"
            }

            12 -> {
                "CreationExtras.Key@" + Integer.toString(hashCode(), 16) + "<" + (
                    Bundle::class.java
                ).kotlin.qualifiedName + ">"
            }

            14 -> "SharingStarted.Eagerly"
            15 -> "SharingStarted.Lazily"
            17 -> "ReusedSlotId"
            25 -> {
                "CreationExtras.Key@" + Integer.toString(hashCode(), 16) + "<" + (
                    Application::class.java
                ).kotlin.qualifiedName + ">"
            }

            26 -> {
                "CreationExtras.Key@" + Integer.toString(hashCode(), 16) + "<" + (
                    String::class.java
                ).kotlin.qualifiedName + ">"
            }

            else -> super.toString()
        }
    }
}
