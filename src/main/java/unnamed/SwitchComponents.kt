/*
 * The app's toggle controls. All three take the callers' order: the click action, the modifier,
 * whether the control is on (checked), whether it can be used (enabled), a tint (packed colour, 0
 * for the theme's), a rotation and a width and height in dp (0 to wrap the content), and the
 * content drawn inside (composable content; the label row of switchRow, the icon of
 * ToggleButton). A control that is on is drawn on a tinted background; a disabled one is dimmed
 * and does not react. Their composer flags and default masks apply unchanged.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object SwitchComponents {

    /** A control that toggles when tapped (the rule editor's bar buttons); its content shows the label. */
    @Composable
    @JvmStatic
    fun switchRow(
        onToggle: () -> Unit,
        modifier: Modifier? = Modifier,
        checked: Boolean = false,
        enabled: Boolean = true,
        tint: Long = 0L,
        rotation: Float = 0f,
        width: Float = 0f,
        height: Float = 0f,
        content: Any?,
    ) {
        Toggle(onToggle, modifier ?: Modifier, checked, enabled, tint, rotation, width, height, content, Role.Switch)
    }

    /** An icon button that stays highlighted while on. */
    @Composable
    @JvmStatic
    fun ToggleButton(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        checked: Boolean = false,
        enabled: Boolean = true,
        tint: Long = 0L,
        rotation: Float = 0f,
        width: Float = 40f,
        height: Float = 40f,
        content: Any?,
    ) {
        Toggle(onClick, modifier ?: Modifier, checked, enabled, tint, rotation, width, height, content, Role.Checkbox)
    }

    /** A bare toggle: the click action with its content. */
    @Composable
    @JvmStatic
    fun Switch(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        checked: Boolean = false,
        enabled: Boolean = true,
        tint: Long = 0L,
        rotation: Float = 0f,
        width: Float = 0f,
        height: Float = 0f,
        content: Any?,
    ) {
        Toggle(onClick, modifier ?: Modifier, checked, enabled, tint, rotation, width, height, content, Role.Switch)
    }

    @Composable
    private fun Toggle(
        onClick: () -> Unit,
        modifier: Modifier,
        checked: Boolean,
        enabled: Boolean,
        tint: Long,
        rotation: Float,
        width: Float,
        height: Float,
        content: Any?,
        role: Role,
    ) {
        val colors = LocalColors.current.current
        val contentColor = if (tint == 0L) Color(colors.iconTint().toULong()) else Color(tint.toULong())
        val background = if (checked) Color(colors.primary().toULong()).copy(alpha = 0.16f) else Color.Transparent
        var box = modifier
        if (width > 0f && height > 0f) box = box.size(width.dp, height.dp)
        Box(
            box
                .clip(RoundedCornerShape(12.dp))
                .background(background)
                .toggleable(value = checked, enabled = enabled, role = role) { onClick() }
                .alpha(if (enabled) 1f else 0.38f)
                .rotate(rotation),
            contentAlignment = Alignment.Center,
        ) {
            if (content is Function2<*, *, *>) {
                CompositionLocalProvider(LocalContentColor provides contentColor) {
                    @Suppress("UNCHECKED_CAST")
                    (content as @Composable () -> Unit)()
                }
            }
        }
    }
}
