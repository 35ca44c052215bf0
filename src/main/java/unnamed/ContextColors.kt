package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * Reads an Android color resource as a Compose Color (what colorResource does on Android), for Java
 * callers: getColor returns the packed Color value (ColorValues.box makes a Color object of it).
 */
object ContextColors {
    /** The color resource [id] of [context] (with its theme), as a packed Compose Color value. */
    @JvmStatic
    fun getColor(context: Context, id: Int): Long =
        Color(context.resources.getColor(id, context.theme)).value.toLong()
}
