/*
 * ContentBlock: composable child content (Composer, changed) built by ContentLambda's Function2
 * kinds 2 and 9 and by ComposeBlockInvoker.
 * - kind 0 (ContentLambda 2, the profile search): the profiles (a State holding a list) whose text
 *   contains the query (nameState's text); tapping one puts its text into the ProfileNameHolder.
 * - the three-argument form (ContentLambda 9, the add-subscription menu): a DropdownMenu of the
 *   MenuItems, open while `expanded` holds true; picking an item closes it (menuState = false) and
 *   runs the item's action.
 * - any other kind (ComposeBlockInvoker 6 builds kind 12 with a Function3 content, a spec and a
 *   config): a Function3 first value is invoked with the second value (a guess: the spec) as its
 *   argument; a Function2 first value is composed as is.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class ContentBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** The add-subscription menu: items, expanded state, menu state. */
    constructor(items: Any?, expanded: Any?, menuState: Any?) : this(items, expanded, menuState, MENU)

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Body() {
        when (kind) {
            0 -> ProfileSearch(first as State<*>, second as State<*>, third as ProfileNameHolder)
            MENU -> AddMenu(first as List<*>, second as State<*>, third as State<*>)
            else -> {
                // kind 12 (ComposeBlockInvoker 6): the content function (Function3) gets the spec;
                // plain composable content (Function2) is composed as is.
                val composer = androidx.compose.runtime.currentComposer
                @Suppress("UNCHECKED_CAST")
                when (val f = first) {
                    is Function3<*, *, *, *> -> (f as Function3<Any?, Composer, Int, Any?>).invoke(second, composer, 0)
                    is Function2<*, *, *> -> (f as Function2<Composer, Int, Any?>).invoke(composer, 0)
                }
            }
        }
    }

    @Composable
    private fun ProfileSearch(nameState: State<*>, profiles: State<*>, holder: ProfileNameHolder) {
        val query = nameState.value?.toString().orEmpty().trim()
        val all = (profiles.value as? List<*>).orEmpty()
        Column(Modifier.fillMaxWidth()) {
            for (profile in all) {
                val text = profile?.toString().orEmpty()
                if (query.isNotEmpty() && !text.contains(query, ignoreCase = true)) continue
                Text(text, Modifier.fillMaxWidth().clickable { holder.name = text }.padding(horizontal = 16.dp, vertical = 12.dp))
            }
        }
    }

    @Composable
    private fun AddMenu(items: List<*>, expanded: State<*>, menuState: State<*>) {
        @Suppress("UNCHECKED_CAST")
        val close = { (menuState as? MutableState<Any?>)?.value = false }
        DropdownMenu(expanded = expanded.value == true, onDismissRequest = close) {
            for (entry in items) {
                val item = entry as MenuItem
                val label = item.label ?: item.labelRes?.let { ComposeSupport.stringResource(it, androidx.compose.runtime.currentComposer) }.orEmpty()
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        close()
                        item.onClick?.invoke()
                    },
                    modifier = item.testTag?.let { Modifier.testTag(it) } ?: Modifier,
                    enabled = item.enabled,
                )
            }
        }
    }

    companion object {
        /** The kind the three-argument constructor sets. */
        const val MENU = -1
    }
}
