/*
 * A short centred message in place of a list's content (loading, empty, a hint), in the theme's
 * secondary text colour.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object MessageText {
    @Composable
    @JvmStatic
    fun show(text: String) {
        Box(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 32.dp), contentAlignment = Alignment.Center) {
            Text(
                text,
                color = Color(LocalColors.current.current.textSecondary().toULong()),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
