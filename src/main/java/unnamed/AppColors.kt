/*
 * The app's theme colours. AppTheme builds a Material 3 colour scheme from the theme settings
 * (light, dark or the system's mode; the Monet palette read through MonetToneColorMapper when
 * Monet is on and the device has one, or made by material-kolor from the picked accent or the
 * palette's accent in the picked palette style; pure black backgrounds in dark) and provides it both as
 * MaterialTheme's scheme and as AppColors under LocalColors.current. AppColors gives Java callers
 * the colours as packed longs (Color.value) under the roles the screens use, and a few as State
 * for the components that read them through getValue.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.materialkolor.PaletteStyle
import com.materialkolor.dynamicColorScheme

class AppColors(@JvmField val scheme: ColorScheme, @JvmField val isDark: Boolean) {

    /** The accent colours for Kotlin callers. */
    val primaryValue: Color get() = scheme.primary
    val secondaryValue: Color get() = scheme.secondary

    /** Accent: selected items, highlighted values (speeds), tinted badges. */
    fun primary(): Long = scheme.primary.packed()
    fun secondary(): Long = scheme.secondary.packed()
    /** A second accent for states shown apart from the primary one. */
    fun tertiary(): Long = scheme.tertiary.packed()
    fun accent(): Long = scheme.primary.packed()
    fun emphasisColor(): Long = scheme.primary.packed()
    fun background(): Long = scheme.background.packed()
    fun backgroundColor(): Long = scheme.background.packed()
    /** Surfaces: top bars, sheets. */
    fun surface(): Long = scheme.surface.packed()
    fun surfaceColor(): Long = scheme.surface.packed()
    /** Cards and grouped settings rows. */
    fun cardBackground(): Long = scheme.surfaceContainer.packed()
    /** Main text and content on surfaces. */
    fun textPrimary(): Long = scheme.onSurface.packed()
    fun contentColor(): Long = scheme.onSurface.packed()
    /** Secondary text, labels and icons. */
    fun textSecondary(): Long = scheme.onSurfaceVariant.packed()
    fun iconTint(): Long = scheme.onSurfaceVariant.packed()
    fun mutedColor(): Long = scheme.onSurfaceVariant.packed()
    fun outline(): Long = scheme.outline.packed()
    /** Text fields' background. */
    fun fieldColor(): Long = scheme.surfaceContainerHighest.packed()
    /** Dim layer drawn over content behind an overlay. */
    fun overlayColor(): Long = scheme.scrim.copy(alpha = 0.32f).packed()
    /** Text typed in fields, and the cursor's accent. */
    fun primaryColor(): Long = scheme.onSurface.packed()
    fun secondaryColor(): Long = scheme.primary.packed()
    fun secondaryTextColor(): Long = scheme.onSurfaceVariant.packed()
    fun error(): Long = scheme.error.packed()

    /** Container and content colours of cards, as State. */
    @JvmField val containerColor: State<Color> = mutableStateOf(scheme.surfaceContainer)
    @JvmField val cardContentColor: State<Color> = mutableStateOf(scheme.onSurface)

    /** Colours of the sliders and similar controls, as State. */
    @JvmField val accentColor: State<Color> = mutableStateOf(scheme.primary)
    @JvmField val mutedColor: State<Color> = mutableStateOf(scheme.onSurfaceVariant)
    @JvmField val outlineColor: State<Color> = mutableStateOf(scheme.outline)
    @JvmField val trackColor: State<Color> = mutableStateOf(scheme.surfaceContainerHighest)
    @JvmField val thumbColor: State<Color> = mutableStateOf(scheme.primary)

    companion object {
        /** The colours in effect at this point of the composition. */
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun current(composer: Composer): AppColors = composer.consume(LocalColors.current)

        @JvmStatic
        fun light(): AppColors = AppColors(lightColorScheme(), false)

        @JvmStatic
        fun dark(): AppColors = AppColors(darkColorScheme(), true)
    }
}

private fun Color.packed(): Long = value.toLong()

/** Where the screens read the app's colours; light default colours outside AppTheme. */
object LocalColors {
    @JvmField
    val current: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.light() }

    @JvmStatic
    fun defaults(): AppColors = AppColors.light()
}

object AppTheme {

    /**
     * The colour scheme of these settings: Monet (system palette) when on and available, the
     * Material baseline otherwise; pure black turns a dark scheme's backgrounds black. With Monet on,
     * a picked accent ("#RRGGBB"), or the system palette's accent in a style other than tonal spot,
     * seeds a scheme in the palette style.
     */
    @JvmStatic
    fun colorScheme(context: Context, settings: ThemeState, systemDark: Boolean): ColorScheme {
        val dark = settings.isDark(systemDark)
        val style = PaletteStyle.entries.firstOrNull { it.name == settings.paletteStyle } ?: PaletteStyle.TonalSpot
        var scheme = if (settings.monetEnabled && settings.accentColor.isNotEmpty()) {
            dynamicColorScheme(Color(android.graphics.Color.parseColor(settings.accentColor)), dark, false, style = style)
        } else if (settings.monetEnabled && Build.VERSION.SDK_INT >= 31 && style != PaletteStyle.TonalSpot) {
            dynamicColorScheme(MonetToneColorMapper(context, 0).invoke(500) as Color, dark, false, style = style)
        } else if (settings.monetEnabled && Build.VERSION.SDK_INT >= 31) {
            monetScheme(context, dark)
        } else if (dark) {
            darkColorScheme()
        } else {
            lightColorScheme()
        }
        if (dark && settings.pureBlack) {
            scheme = scheme.copy(
                background = Color.Black,
                surface = Color.Black,
                surfaceContainerLowest = Color.Black,
                surfaceContainerLow = Color.Black,
            )
        }
        return scheme
    }

    /** The system palette's tones (accent1..3, neutral1..2), mapped as Android's dynamic schemes map them. */
    @JvmStatic
    fun monetScheme(context: Context, dark: Boolean): ColorScheme {
        val a1 = MonetToneColorMapper(context, 0)
        val a2 = MonetToneColorMapper(context, 1)
        val a3 = MonetToneColorMapper(context, 2)
        val n1 = MonetToneColorMapper(context, 3)
        val n2 = MonetToneColorMapper(context, 4)
        fun MonetToneColorMapper.tone(t: Int): Color = invoke(t) as Color
        return if (dark) {
            darkColorScheme(
                primary = a1.tone(200), onPrimary = a1.tone(800),
                primaryContainer = a1.tone(700), onPrimaryContainer = a1.tone(100),
                inversePrimary = a1.tone(600),
                secondary = a2.tone(200), onSecondary = a2.tone(800),
                secondaryContainer = a2.tone(700), onSecondaryContainer = a2.tone(100),
                tertiary = a3.tone(200), onTertiary = a3.tone(800),
                tertiaryContainer = a3.tone(700), onTertiaryContainer = a3.tone(100),
                background = n1.tone(900), onBackground = n1.tone(100),
                surface = n1.tone(900), onSurface = n1.tone(100),
                surfaceVariant = n2.tone(700), onSurfaceVariant = n2.tone(200),
                surfaceTint = a1.tone(200),
                inverseSurface = n1.tone(100), inverseOnSurface = n1.tone(800),
                outline = n2.tone(400), outlineVariant = n2.tone(700),
                surfaceContainer = n1.tone(800), surfaceContainerHigh = n1.tone(800),
                surfaceContainerHighest = n1.tone(700), surfaceContainerLow = n1.tone(900),
                surfaceContainerLowest = n1.tone(1000),
            )
        } else {
            lightColorScheme(
                primary = a1.tone(600), onPrimary = a1.tone(0),
                primaryContainer = a1.tone(100), onPrimaryContainer = a1.tone(900),
                inversePrimary = a1.tone(200),
                secondary = a2.tone(600), onSecondary = a2.tone(0),
                secondaryContainer = a2.tone(100), onSecondaryContainer = a2.tone(900),
                tertiary = a3.tone(600), onTertiary = a3.tone(0),
                tertiaryContainer = a3.tone(100), onTertiaryContainer = a3.tone(900),
                background = n1.tone(10), onBackground = n1.tone(900),
                surface = n1.tone(10), onSurface = n1.tone(900),
                surfaceVariant = n2.tone(100), onSurfaceVariant = n2.tone(700),
                surfaceTint = a1.tone(600),
                inverseSurface = n1.tone(800), inverseOnSurface = n1.tone(50),
                outline = n2.tone(500), outlineVariant = n2.tone(200),
                surfaceContainer = n1.tone(50), surfaceContainerHigh = n1.tone(100),
                surfaceContainerHighest = n1.tone(100), surfaceContainerLow = n1.tone(10),
                surfaceContainerLowest = n1.tone(0),
            )
        }
    }

    /** Themes the content: MaterialTheme with the settings' scheme, and the same colours as AppColors. */
    @Composable
    @JvmStatic
    fun Theme(settings: ThemeState, content: @Composable () -> Unit) {
        val context = AndroidLocals.LOCAL_CONTEXT.current
        val configuration = AndroidLocals.LOCAL_CONFIG.current
        // 0x30 is UI_MODE_NIGHT_MASK, 0x20 UI_MODE_NIGHT_YES.
        val systemDark = (configuration.uiMode and 0x30) == 0x20
        val scheme = remember(settings, systemDark) { colorScheme(context, settings, systemDark) }
        val colors = remember(scheme) { AppColors(scheme, settings.isDark(systemDark)) }
        MaterialTheme(colorScheme = scheme) {
            CompositionLocalProvider(LocalColors.current provides colors, content = content)
        }
    }
}
