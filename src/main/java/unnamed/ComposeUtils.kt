package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Java-callable shapes of Compose modifiers and helpers whose real functions take value classes
 * (Dp, Role) and so have mangled names (`padding-qDBjuR0`, `clickable-O2vRcR0`...). Each member
 * delegates to the real API. A `mask` argument is the Kotlin default mask of the real call: a set
 * bit means "that parameter takes its default".
 */
object ComposeUtils {
    /** Modifier.padding(all) */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.padding(start, top, end, bottom) with defaults (0.dp) for the masked sides. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** PaddingValues(start, top, end, bottom) with defaults (0.dp) for the masked sides. */
    @JvmStatic
    fun padding(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** paddingValues.calculateTopPadding(), in dp. */
    @JvmStatic
    fun paddingTop(padding: PaddingValues): Float = padding.calculateTopPadding().value

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Modifier.padding(horizontal, vertical) with defaults (0.dp) for the masked axes. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** Modifier.background(color, shape) with a packed Color. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /**
     * modifier.background(color, RoundedCornerShape(radius.dp)): a rounded, filled background
     * (the composer and change flags of the callers' composable form are not needed).
     */
    @JvmStatic
    fun roundedBackground(radius: Float, changed: Int, color: Long, composer: Composer, modifier: Modifier): Modifier =
        modifier.background(Color(color.toULong()), RoundedCornerShape(Dp(radius)))

    /** modifier.clip(RoundedCornerShape(radius.dp)) (composer and flags of the composable form unused). */
    @JvmStatic
    fun clipRounded(modifier: Modifier, radius: Float, composer: Composer, changed: Int): Modifier =
        modifier.clip(RoundedCornerShape(Dp(radius)))

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel = null, role, onClick);
     * mask bit 4 = enabled default (true), bit 16 = role default (none).
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = null,
        role = if (mask and 16 != 0) null else role,
        onClick = onClick,
    )

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

    /**
     * Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick) with the masked
     * parameters (bits 1, 2, 4, 8) at their defaults.
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        interactionSource: MutableInteractionSource?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role,
        interactionSource = if (mask and 8 != 0) null else interactionSource,
        onClick = onClick,
    )

    /** The boxed semantics Role with the given value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    @JvmName("role")
    fun role(value: Int): Role? = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        8 -> Role.Carousel
        else -> null
    }

    /** The Compose Density of an Android context (display density and font scale). */
    @JvmStatic
    fun density(context: Context): Density =
        Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)

    /** Arrangement.spacedBy(space.dp): children [space] dp apart, packed at the start. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** The Dp object of a dp value (a boxed Dp for Java; read it back with getValue()). */
    @JvmStatic
    @JvmName("boxDp")
    fun boxDp(value: Float): Dp? = Dp(value)

    /** Dp equality of two dp values (Dp.equals). */
    @JvmStatic
    fun dpEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /** graphicsLayerScope.size as a packed Size. */
    @JvmStatic
    fun layerSize(scope: GraphicsLayerScope): Long = scope.size.packedValue

    /** density.roundToPx(dp) */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    /** density.toPx(dp) */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    /** density.toDpSize(size): a packed pixel Size as a packed DpSize. */
    @JvmStatic
    fun toDpSize(density: Density, size: Long): Long = with(density) {
        val dp = Size(size).toDpSize()
        packFloats(dp.width.value, dp.height.value)
    }

    /** density.toSize(dpSize): a packed DpSize as a packed pixel Size. */
    @JvmStatic
    fun toPixelSize(density: Density, dpSize: Long): Long = with(density) {
        DpSize(Dp(unpackHigh(dpSize)), Dp(unpackLow(dpSize))).toSize().packedValue
    }

    /** Two floats packed as Compose packs Size/DpSize/Offset: the first in the high 32 bits. */
    private fun packFloats(high: Float, low: Float): Long =
        (high.toRawBits().toLong() shl 32) or (low.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun unpackHigh(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    private fun unpackLow(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) without a default mask. */
    @JvmStatic
    @Composable
    fun animatedVisibilityInColumn(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: Any,
    ) {
        // Java hands over a composable lambda object (Function3<Object, Composer, Integer, Object>).
        val body = Lambdas.function3<AnimatedVisibilityScope, Composer, Int, Any?>(content)
        AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") { body.invoke(this, currentComposer, 0) }
    }

    /** A byte count as text: B, KB, MB, GB or TB (1024 steps), one decimal above bytes. */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit])
    }

    /**
     * The small coloured tag of a status card header (NET, SYS, the network kind): the text in
     * [color] on a faint tint of it, rounded.
     */
    @JvmStatic
    @Composable
    fun renderLabel(text: String, color: Long) {
        val tint = Color(color.toULong())
        Text(
            text = text,
            modifier = Modifier
                .background(tint.copy(alpha = 0.12f), RoundedCornerShape(Dp(4f)))
                .padding(horizontal = Dp(6f), vertical = Dp(2f)),
            color = tint,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }

    /** One "label  value" line of a status card (upload, address, CPU...): label at the start, value at the end. */
    @JvmStatic
    @Composable
    fun renderRow(label: String, value: String, modifier: Modifier) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
            Text(value, style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Medium, maxLines = 1)
        }
    }

    /** A full-width hairline between rows (material3 HorizontalDivider with its default thickness and colour). */
    @JvmStatic
    @Composable
    fun divider(modifier: Modifier = Modifier) {
        HorizontalDivider(modifier)
    }
}
