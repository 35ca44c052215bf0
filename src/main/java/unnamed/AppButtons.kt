/*
 * The app's text buttons and chip colours (DNS query panel, rule override delete button...):
 * - AppButtons.button: a full material3 Button with one line of text; height in dp (44 when not
 *   given), corner radius (12) and font size (14 sp); colors default to the theme's filled button.
 *   The last three parameters are slots the callers always leave at their defaults.
 * - ChipColors.selected/unselected: the colours of a choice chip drawn with that button (accent
 *   filled when chosen, a quiet surface tone otherwise).
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AppButtons {
    /**
     * Java entry with the callers' composer flags and default mask (a set bit leaves that parameter
     * at its default: bit 2 modifier, 3 enabled, 4 corner radius, 5 font size, 6 height, 7 colors).
     */
    @JvmStatic
    fun button(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        cornerRadius: Float,
        fontSize: Float,
        height: Float,
        colors: ButtonColors?,
        @Suppress("UNUSED_PARAMETER") slot1: Any?,
        @Suppress("UNUSED_PARAMETER") slot2: Any?,
        @Suppress("UNUSED_PARAMETER") slot3: Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Show(
                text,
                onClick,
                if (given(2)) modifier else null,
                if (given(3)) enabled else true,
                if (given(4)) cornerRadius else 12f,
                if (given(5)) fontSize else 14f,
                if (given(6)) height else 44f,
                if (given(7)) colors else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Show(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        cornerRadius: Float,
        fontSize: Float,
        height: Float,
        colors: ButtonColors?,
    ) {
        Button(
            onClick = onClick,
            modifier = (modifier ?: Modifier).height((if (height > 0f) height else 44f).dp),
            enabled = enabled,
            shape = RoundedCornerShape((if (cornerRadius > 0f) cornerRadius else 12f).dp),
            colors = colors ?: ButtonDefaults.buttonColors(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
        ) {
            Text(text, fontSize = (if (fontSize > 0f) fontSize else 14f).sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

object ChipColors {
    @Composable
    @JvmStatic
    fun selected(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
    )

    @Composable
    @JvmStatic
    fun unselected(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
        contentColor = MaterialTheme.colorScheme.onSurface,
    )
}
