/*
 * Android string resources read during composition (what androidx.compose.ui.res.stringResource
 * does on Android), for Java callers that pass the composer themselves. The strings come from
 * the Context that ComposeHostView provides under AndroidLocals.LOCAL_CONTEXT; reading the
 * configuration local too makes a configuration change (locale) recompose the reader.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
object ComposeSupport {
    private fun context(composer: Composer): Context {
        composer.consume(AndroidLocals.LOCAL_CONFIG)
        return composer.consume(AndroidLocals.LOCAL_CONTEXT)
    }

    /** stringResource(id) */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = context(composer).resources.getString(id)

    /** stringResource(id, *formatArgs) */
    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        context(composer).resources.getString(id, *formatArgs)

    /** pluralStringResource(id, count, *formatArgs) */
    @JvmStatic
    fun pluralStringResource(id: Int, count: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        context(composer).resources.getQuantityString(id, count, *formatArgs)
}
