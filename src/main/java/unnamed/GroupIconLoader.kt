/*
 * GroupIconLoader: the LaunchedEffect body of ProxyComposables.ProxyGroupIcon, keyed on the group's
 * icon. mihomo's group `icon` is an image URL (http/https) or a data: URI; the body fetches the
 * bytes off the main thread, decodes them (PNG/JPEG/WebP/... through Skia) and writes the bitmap
 * into the remembered state, which the icon reads on its next pass. A failed load leaves the state
 * null, so the header shows no icon. The last constructor argument is the decompiled lambda's
 * continuation slot (always null).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import kotlin.coroutines.Continuation

class GroupIconLoader(
    private val icon: String,
    private val bitmapState: State<ImageBitmap?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val target = bitmapState as MutableState<ImageBitmap?>
        if (icon.isBlank()) return
        val bitmap = try {
            withContext(Dispatchers.IO) { load(icon) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (bitmap != null) target.value = bitmap
    }

    companion object {
        private val cache = java.util.concurrent.ConcurrentHashMap<String, ImageBitmap>()

        private fun load(icon: String): ImageBitmap? {
            cache[icon]?.let { return it }
            val bytes = if (icon.startsWith("data:")) {
                val comma = icon.indexOf(',')
                if (comma < 0 || !icon.substring(0, comma).endsWith(";base64")) return null
                Base64.getDecoder().decode(icon.substring(comma + 1))
            } else {
                val connection = URL(icon).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                try {
                    if (connection.responseCode !in 200..299) return null
                    connection.inputStream.use { it.readBytes() }
                } finally {
                    connection.disconnect()
                }
            }
            val bitmap = org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap()
            cache[icon] = bitmap
            return bitmap
        }
    }
}
