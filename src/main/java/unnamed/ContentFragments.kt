/*
 * The pieces ComposeContentLambda's fragments call: the enum pickers of the subscription and
 * override forms (EntrySelector: picked index -> state; DropdownFields: the choice row;
 * ImportCallbackPickers: the download route; SubscriptionOptionPickers: the auto-update mode),
 * the compact text field, the connections summary row, the search field's focus effect
 * (FocusEffect), the confirm-dialog opener (ShowDialogAction) and the two message holders the
 * card fragments show (InfoMessage, TextData).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A message a card fragment shows (ComposeContentLambda 0). */
class InfoMessage(@JvmField val message: String)

/** A text a card fragment shows (ComposeContentLambda 11). */
class TextData(@JvmField val text: String)

/** Stores entries[index] in the state (a picker's onSelect). */
class EntrySelector(
    private val entries: List<*>,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        state.value = entries[index]
    }
}

/** Opens the confirm dialog that the state shows (an icon button's onClick). */
class ShowDialogAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** A LaunchedEffect body that moves the focus to the field of the requester. */
class FocusEffect(
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { requester.requestFocus() }
    }
}


object DropdownFields {
    /**
     * Java entry: a choice row (DropdownUtils.dropdown) with title, options, the selected index,
     * an optional summary and onSelect(index). The other slots are unused; flags are the caller's.
     */
    @JvmStatic
    fun dropdownField(
        options: List<String>, selectedIndex: Int, title: String, a: Any?, b: Any?, summary: String?,
        c: Any?, d: Any?, e: Any?, f: Boolean, g: Boolean, h: Boolean, onSelect: Function1<Any?, Any?>,
        composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        DropdownUtils.dropdown(title, options, selectedIndex, { i: Int -> onSelect.invoke(i) }, Modifier, summary = summary, onDismiss = {})
    }
}

object ImportCallbackPickers {
    /** The download route picker (Direct / System / Proxy). */
    @JvmStatic
    fun importCallbackPicker(value: ImportCallbacks, onChange: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        runComposable(composer) {
            val options = ImportCallbacks.entries
            DropdownUtils.dropdown("Update through", options.map { it.name }, options.indexOf(value), { i: Int -> onChange.invoke(options[i]) }, Modifier, onDismiss = {})
        }
}

object SubscriptionOptionPickers {
    /** The automatic update mode picker (AutoUpdateMode). */
    @JvmStatic
    fun optionPicker(value: AutoUpdateMode, onChange: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        runComposable(composer) {
            val options = AutoUpdateMode.entries
            DropdownUtils.dropdown("Automatic update", options.map { it.name }, options.indexOf(value), { i: Int -> onChange.invoke(options[i]) }, Modifier, onDismiss = {})
        }
}

object CompactTextFields {
    /** A one-line text field without decoration (list filters, short values). */
    @JvmStatic
    fun compactTextField(value: String, onChange: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        runComposable(composer) {
            val colors = LocalColors.current.current
            BasicTextField(
                value = value,
                onValueChange = { onChange.invoke(it) },
                singleLine = true,
                textStyle = TextStyle(color = Color(colors.textPrimary().toULong()), fontSize = 14.sp),
                cursorBrush = SolidColor(Color(colors.primary().toULong())),
                modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
}

object SummaryRows {
    /** The connections summary: how many connections, then the upload and download totals. */
    @JvmStatic
    fun summaryRow(count: Int, unused: Int, upload: Long, download: Long, composer: Composer) =
        runComposable(composer) {
            val colors = LocalColors.current.current
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(
                    "$count \u00b7 \u2191 ${ComposeUtils.formatBytes(upload)} \u2193 ${ComposeUtils.formatBytes(download)}",
                    color = Color(colors.textSecondary().toULong()), fontSize = 13.sp,
                )
            }
        }
}
