/*
 * The pieces of the chain editor's list that ProxyChainContentBuilder (mode 0) adds:
 * - ChainNameContent: the new chain's name field (ChainProxy.Custom.NameField), with the name's
 *   error (a string resource, null for none) under it.
 * - ChainGroupContent: the proxy-group picker row of the "chain_group" section
 *   (ChainProxy.Custom.GroupPicker): the profile's proxy groups, the picked one in the group state.
 * - ErrorContent: the group error (kind 0, ChainProxy.Custom.GroupError) or the hops error (kind 1,
 *   ChainProxy.Custom.HopsError) item, in the error colour.
 * - PathItemContent: one hop of the path (LazyListScope.items over the hops): its place, name and
 *   kind (Formatters.summary with the candidate's type from the candidates map), and a button that
 *   takes it out of the hop state (ChainProxy.Custom.Hop.<n>.RemoveButton, n from 1).
 * - ItemKeyFactory (kind 2: a hop's item key "chainHop." + OptionKeys.keyOf), ItemKeyLookup (kind 6:
 *   index -> that key of the list's item) and ItemTypeLookup (kind 1: index -> the item's content
 *   type, none, as LazyListScope.items(list, key) gives without a contentType): the index lambdas of
 *   the hop items.
 * - OptionKeys.keyOf: a chain node's key, its kind and name ("ProxyGroup:Select"); the candidate
 *   rows' section keys are "chainCandidate." + it.
 * (The list's fixed items are ComposableSingletons6.)
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R

class ChainNameContent(
    @JvmField val nameState: State<*>,
    @JvmField val error: Int?,
    @JvmField val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        val state = nameState as MutableState<Any?>
        TextField(
            state.value as String, { state.value = it },
            Modifier.fillMaxWidth().padding(horizontal = 12.dp).testTag("ChainProxy.Custom.NameField"),
            label = { Text(ComposeSupport.stringResource(R.string.subscription_name, currentComposer)) },
            isError = error != null,
            supportingText = error?.let { id ->
                { Text(ComposeSupport.stringResource(id, currentComposer), Modifier.testTag("ChainProxy.Custom.NameError")) }
            },
            singleLine = true,
        )
    }
}

/** [groups] are the group names; [groupState] holds the picked one ("" for none). The hops stay as they are. */
class ChainGroupContent(
    @JvmField val groups: List<String>,
    @JvmField val groupState: State<*>,
    hopsState: State<*>,
    hops: List<*>,
    @JvmField val kind: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        val state = groupState as MutableState<Any?>
        DropdownUtils.dropdown(
            ComposeSupport.stringResource(R.string.chain_proxy_group, currentComposer),
            groups,
            groups.indexOf(state.value),
            { picked: Int -> state.value = groups[picked] },
            Modifier.testTag("ChainProxy.Custom.GroupPicker"),
            onDismiss = {},
        )
    }
}

class ErrorContent(@JvmField val message: Int, @JvmField val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runComposable(composer) {
        Text(
            ComposeSupport.stringResource(message, currentComposer),
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
                .testTag(if (kind == 0) "ChainProxy.Custom.GroupError" else "ChainProxy.Custom.HopsError"),
            color = Color(LocalColors.current.current.error().toULong()),
            fontSize = 13.sp,
        )
    }
}

/**
 * The hop at an index of [hops]; [candidates] maps a node to its candidate (for its type), [hopsState]
 * holds the hop list that [list] is. [startsWithGroup] (whether the first hop is a group) changes
 * nothing in a row: the summary names a group hop as such already.
 */
class PathItemContent(
    @JvmField val hops: List<*>,
    @JvmField val startsWithGroup: Boolean,
    @JvmField val candidates: Map<*, *>,
    @JvmField val list: List<*>,
    @JvmField val hopsState: State<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    private fun Hop(index: Int) {
        val node = hops[index] as ChainNode
        val type = (candidates[node] as ChainProxyOption?)?.type.orEmpty()
        ListItem(
            headlineContent = { Text(node.name) },
            modifier = Modifier.padding(horizontal = 4.dp),
            supportingContent = Formatters.summary(node, type, currentComposer).takeIf { it.isNotEmpty() }?.let { s -> { Text(s) } },
            leadingContent = { Text("${index + 1}", fontSize = 15.sp) },
            trailingContent = {
                IconButtons.iconButton(
                    onClick = {
                        @Suppress("UNCHECKED_CAST")
                        (hopsState as MutableState<Any?>).value = ArrayList(list).apply { removeAt(index) }
                    },
                    modifier = Modifier.testTag("ChainProxy.Custom.Hop.${index + 1}.RemoveButton"),
                    icon = AppIcons.delete,
                )
            },
        )
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runComposable(composer) { Hop(index) }
}

/** Kind 2: a hop's item key. (The byte is not read.) */
class ItemKeyFactory(@JvmField val kind: Int, flag: Byte) : Function1<Any?, Any> {
    override fun invoke(node: Any?): Any = "chainHop." + OptionKeys.keyOf(node as ChainNode)
}

/** Kind 6: index -> [key] of [list]'s item at the index. */
class ItemKeyLookup(@JvmField val kind: Int, @JvmField val key: Function1<Any?, Any>, @JvmField val list: List<*>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(list[index])
}

/** Kind 1: index -> the content type of [list]'s item at the index: none. */
class ItemTypeLookup(@JvmField val kind: Int, @JvmField val list: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = null
}

object OptionKeys {
    @JvmStatic
    fun keyOf(node: ChainNode): String = "${node.type.name}:${node.name}"
}
