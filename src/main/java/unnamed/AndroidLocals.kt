/*
 * The Android-only composition locals (context, configuration, hosting view). The desktop build
 * of Compose has no counterpart for these; ComposeHostView provides them to its content.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

object AndroidLocals {
    /** The Context of the hosting view (LocalContext). */
    @JvmField
    val LOCAL_CONTEXT: ProvidableCompositionLocal<Context> =
        staticCompositionLocalOf { noLocalProvidedFor("LocalContext") }

    /** The current Configuration of the hosting view (LocalConfiguration). */
    @JvmField
    val LOCAL_CONFIG: ProvidableCompositionLocal<Configuration> =
        compositionLocalOf { noLocalProvidedFor("LocalConfiguration") }

    /** The view that hosts the composition (LocalView). */
    @JvmField
    val LOCAL_VIEW: ProvidableCompositionLocal<View> =
        staticCompositionLocalOf { noLocalProvidedFor("LocalView") }

    private fun noLocalProvidedFor(name: String): Nothing =
        error("CompositionLocal $name not present")
}
