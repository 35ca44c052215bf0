/*
 * The app's icons. Most are the vector icons IconFactory builds (by id), made once on first use;
 * Delete and Add are drawn here. IconAnchorScope, IconTint and TintedIcon are the small pieces the
 * tinted toggle icons use.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object AppIcons {
    private fun factory(id: Int): ImageVector = IconFactory(id).invoke() as ImageVector

    @JvmStatic val HomeFilled: ImageVector by lazy { factory(0) }
    @JvmStatic val Home: ImageVector by lazy { factory(1) }
    @JvmStatic val Information: ImageVector by lazy { factory(2) }
    @JvmStatic val Language: ImageVector by lazy { factory(3) }
    @JvmStatic val LibraryBooks: ImageVector by lazy { factory(4) }
    @JvmStatic val Link: ImageVector by lazy { factory(5) }
    @JvmStatic val MoonFilled: ImageVector by lazy { factory(6) }
    @JvmStatic val Moon: ImageVector by lazy { factory(7) }
    @JvmStatic val More: ImageVector by lazy { factory(8) }
    @JvmStatic val Pin: ImageVector by lazy { factory(9) }
    @JvmStatic val QrCode: ImageVector by lazy { factory(10) }
    @JvmStatic val Refresh: ImageVector by lazy { factory(11) }
    @JvmStatic val Refresh2: ImageVector by lazy { factory(12) }
    /** The right-pointing chevron of rows that open a page. */
    @JvmStatic val Chevron: ImageVector by lazy { factory(13) }
    @JvmStatic val Rss: ImageVector by lazy { factory(14) }
    @JvmStatic val Search: ImageVector by lazy { factory(15) }
    @JvmStatic val SettingsFilled: ImageVector by lazy { factory(16) }
    @JvmStatic val Settings: ImageVector by lazy { factory(17) }
    @JvmStatic val ShieldFilled: ImageVector by lazy { factory(18) }
    @JvmStatic val Shield: ImageVector by lazy { factory(19) }
    @JvmStatic val SwipeHorizontal: ImageVector by lazy { factory(20) }
    @JvmStatic val Time: ImageVector by lazy { factory(21) }
    @JvmStatic val UpSmall: ImageVector by lazy { factory(22) }
    @JvmStatic val Upload: ImageVector by lazy { factory(23) }
    @JvmStatic val Wifi: ImageVector by lazy { factory(24) }

    /** A bin: removes an entry. */
    @JvmField
    val delete: ImageVector = stroked("Delete") {
        moveTo(4f, 7f); lineTo(20f, 7f)
        moveTo(9f, 7f); lineTo(9f, 4f); lineTo(15f, 4f); lineTo(15f, 7f)
        moveTo(6f, 7f); lineTo(7f, 20f); lineTo(17f, 20f); lineTo(18f, 7f)
        moveTo(10f, 11f); lineTo(10f, 16f)
        moveTo(14f, 11f); lineTo(14f, 16f)
    }

    /** Leading button of the SSID field: fills in the current Wi-Fi network. */
    @JvmField
    val startIcon: ImageVector = stroked("CurrentWifi") {
        moveTo(2f, 9f); curveTo(8f, 3.5f, 16f, 3.5f, 22f, 9f)
        moveTo(5f, 12.5f); curveTo(9.5f, 8.5f, 14.5f, 8.5f, 19f, 12.5f)
        moveTo(8.5f, 16f); curveTo(10.5f, 14.3f, 13.5f, 14.3f, 15.5f, 16f)
        moveTo(12f, 19.5f); lineTo(12f, 19.6f)
    }

    /** Trailing button of the SSID field: adds the typed SSID. */
    @JvmField
    val endIcon: ImageVector = stroked("Add") {
        moveTo(12f, 5f); lineTo(12f, 19f)
        moveTo(5f, 12f); lineTo(19f, 12f)
    }

    private fun stroked(name: String, block: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
            path(
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathBuilder = block,
            )
        }.build()
}

/** The scope of an icon placed at the end of a row: anchor() marks the icon's place. */
interface IconAnchorScope {
    fun Modifier.anchor(): Modifier = this
}

/** The two tints of a toggle icon: on and off. */
class IconTint(val on: Color, val off: Color)

/** An icon whose tint is read at draw time. */
@Composable
fun TintedIcon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: ColorProducer) {
    Icon(icon, contentDescription, modifier, tint = tint())
}
