/*
 * The app's detail dialog (the home speed card's "Traffic details"), drawn for DetailDialog.show:
 * shown while `visible`, a material3 dialog surface in the theme's colours with an icon
 * (ImageVector or a composable slot), the title, an optional subtitle and the content below,
 * dismissed by onDismiss (outside tap or back).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

object DetailDialogBody {
    @Composable
    @JvmStatic
    fun show(
        visible: Boolean,
        modifier: Modifier?,
        title: String,
        subtitle: String?,
        icon: Any?,
        onDismiss: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        if (!visible) return
        val colors = LocalColors.current.current
        Dialog(onDismissRequest = onDismiss) {
            Surface(
                modifier = (modifier ?: Modifier).fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                color = Color(colors.surface().toULong()),
                contentColor = Color(colors.textPrimary().toULong()),
            ) {
                Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        when (icon) {
                            is ImageVector -> Icon(icon, null, Modifier.size(22.dp), tint = Color(colors.primary().toULong()))
                            is Function2<*, *, *> -> {
                                @Suppress("UNCHECKED_CAST")
                                (icon as @Composable () -> Unit)()
                            }
                        }
                        Column {
                            Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                            if (!subtitle.isNullOrEmpty()) {
                                Text(subtitle, fontSize = 13.sp, color = Color(colors.textSecondary().toULong()))
                            }
                        }
                    }
                    content()
                }
            }
        }
    }
}
