/*
 * Small pieces that ContentLambda's Function3 branches use (kinds 8, 9 and 12), with only the
 * members those branches read.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf

/** A slider-like thumb (kind 8): its progress (0..1, clamped when read) and its track size in dp. */
class ThumbProgress(@JvmField val progress: State<Float>, @JvmField val size: Float)

object ProgressThumbs {
    /** The thumb's position at full progress, in dp from the track's start. */
    @JvmField val START: Float = 0f
}

/** The content of the file manager's run button (kind 9): the refresh icon in the content colour. */
object SwitchColors {
    @JvmField
    val Default: @Composable () -> Unit = { Icon(AppIcons.Refresh, contentDescription = null) }
}

/** A mihomo rule type as the rule override editor offers it (its matcher keyword). */
class RuleType(@JvmField val name: String)

/** The rule types of the rule override editor's type choice (kind 12), in the order shown. */
object RuleSet {
    @JvmField
    val rules: List<RuleType> = listOf(
        "DOMAIN", "DOMAIN-SUFFIX", "DOMAIN-KEYWORD", "DOMAIN-REGEX", "GEOSITE", "GEOIP", "IP-CIDR",
        "IP-CIDR6", "IP-SUFFIX", "IP-ASN", "SRC-GEOIP", "SRC-IP-CIDR", "SRC-PORT", "DST-PORT",
        "PROCESS-NAME", "PROCESS-PATH", "NETWORK", "RULE-SET", "MATCH",
    ).map { RuleType(it) }
}

/** The rule type being edited: the index of the chosen RuleSet entry, as snapshot state. */
class RuleTypeSelection(initial: Int = 0) {
    private val index: MutableIntState = mutableIntStateOf(initial)

    fun getSelectedIndex(): Int = index.intValue

    fun select(i: Int) {
        index.intValue = i
    }

    /** The chosen type's keyword. */
    fun selectedType(): String = RuleSet.rules[getSelectedIndex().coerceIn(0, RuleSet.rules.size - 1)].name
}

/** Picks the index it is given (kind 2: the rule type choice). */
class IndexCallback(@JvmField val selection: RuleTypeSelection, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(index: Any?) {
        selection.select((index as Number).toInt())
    }
}
