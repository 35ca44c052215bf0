/*
 * The app's rounded surface card that the home screen (status, speed, system and tool cards), the
 * log lines and the settings warnings sit in: a material3 Card with the given corner radius and
 * colours whose content is a Box inset by the content padding, the body's parts stacked in a
 * Column. colors(...) builds the card's colours from packed Color values (CardDefaults.cardColors,
 * out of Java's reach), defaultPadding is the content padding a caller leaves out.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object SurfaceCard {
    @JvmField
    val defaultPadding: PaddingValues = PaddingValues(16.dp)

    /**
     * (modifier, corner radius in dp, content padding, colours, content); the composer flags and
     * default mask follow the Compose ABI of these five parameters (mask bit 1 radius, 2 padding,
     * 3 colours). content is a BoxScope composable lambda (typed Any so that Java can pass a
     * ComposableLambda or a raw Function3).
     */
    @Composable
    @JvmStatic
    fun card(
        modifier: Modifier? = Modifier,
        cornerRadius: Float = 20f,
        contentPadding: PaddingValues? = defaultPadding,
        colors: CardColors? = null,
        content: Any,
    ) {
        val body = Lambdas.function3<BoxScope, Composer, Int, Any?>(content)
        val theme = LocalColors.current.current
        Card(
            modifier = modifier ?: Modifier,
            shape = RoundedCornerShape(cornerRadius.dp),
            colors = colors ?: CardDefaults.cardColors(
                containerColor = Color(theme.cardBackground().toULong()),
                contentColor = Color(theme.textPrimary().toULong()),
            ),
        ) {
            Box(Modifier.fillMaxWidth().padding(contentPadding ?: defaultPadding)) {
                // The bodies lay their parts out one under another (a title row, then stat lines).
                Column { body.invoke(this@Box, currentComposer, 0) }
            }
        }
    }

    /**
     * CardDefaults.cardColors(containerColor, contentColor) from packed colours; mask bit 0 leaves
     * the container, bit 1 the content colour at the card's default (the theme's card colours).
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun colors(changed: Int, mask: Int, containerColor: Long, contentColor: Long, composer: Composer): CardColors {
        val theme = composer.consume(LocalColors.current)
        val container = if (mask and 1 != 0) Color(theme.cardBackground().toULong()) else Color(containerColor.toULong())
        val content = if (mask and 2 != 0) Color(theme.textPrimary().toULong()) else Color(contentColor.toULong())
        return CardColors(container, content, container.copy(alpha = 0.38f), content.copy(alpha = 0.38f))
    }
}
