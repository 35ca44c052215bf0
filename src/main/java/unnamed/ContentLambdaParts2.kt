/*
 * Pieces ContentLambda's Function2 branches use (kinds 0 and 4 to 9), with only the members those
 * branches read:
 * - kind 0: LazySectionContent, the section list's content (the CallbackHolder's items).
 * - kind 4: a grouped dropdown's row (DropdownRow.show, DropdownStyle, ItemClick).
 * - kind 5: a list entry row (ItemRows.show over ItemModel / EntryPreferences / ItemOptions).
 * - kind 6: a back-stack entry with its own view-model store (NavigationHost's stores by entry id,
 *   BackEntry, EntryRenderer, EntryScope, EntryContent).
 * - kind 7: the horizontal back-swipe layout (GestureLayout.show).
 * - kind 9: the add-subscription menu's box (SemanticsSetup, MenuLayout.show).
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/** Java entry helper: composes [content] with the given composer. */
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The section list's content (kind 18): the holder adds its items for the section state. */
class LazySectionContent(@JvmField val kind: Int, @JvmField val state: State<*>, @JvmField val holder: CallbackHolder) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        holder.items(scope, state)
    }
}

/** A grouped dropdown's look: the modifier every row gets. */
class DropdownStyle(@JvmField val rowModifier: Modifier = Modifier)

/** A dropdown row's click (kind 3): hands the item to onSelect. */
class ItemClick(
    @JvmField val item: MenuItem,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val onLongPress: Function1<Any?, Any?>?,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        onSelect.invoke(item)
    }
}

object DropdownRow {
    /** One row of a grouped dropdown: the item's label, its trailing content, the click. */
    @JvmStatic
    fun show(
        item: MenuItem,
        size: Int,
        index: Int,
        isFirst: Boolean,
        isLast: Boolean,
        style: DropdownStyle?,
        onClick: Function0<Any?>,
        trailing: Function2<Composer, Int, Unit>?,
        composer: Composer,
        changed: Int,
    ) = compose(composer) {
        val label = item.label ?: item.labelRes?.let { ComposeSupport.stringResource(it, androidx.compose.runtime.currentComposer) }.orEmpty()
        val base = style?.rowModifier ?: Modifier
        DropdownMenuItem(
            text = { Text(label) },
            onClick = { onClick.invoke() },
            modifier = item.testTag?.let { base.testTag(it) } ?: base,
            trailingIcon = trailing?.let { t -> { t.invoke(androidx.compose.runtime.currentComposer, 0) } },
            enabled = item.enabled,
        )
    }
}

/** A list entry: its title and optional subtitle. */
class ItemModel(@JvmField val title: String, @JvmField val subtitle: String? = null)

/** How entries are shown: whether the subtitle line is shown. */
class EntryPreferences(@JvmField val showSubtitle: Boolean = true)

/** An entry row's options: whether it can be clicked. */
class ItemOptions(@JvmField val enabled: Boolean = true)

object ItemRows {
    /** A list entry row: title and subtitle; click and long click when enabled. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun show(
        model: ItemModel,
        preferences: EntryPreferences?,
        options: ItemOptions?,
        onClick: Function0<Any?>,
        onLongClick: Function0<Any?>?,
        composer: Composer,
        changed: Int,
    ) = compose(composer) {
        val subtitle = model.subtitle
        ListItem(
            headlineContent = { Text(model.title) },
            supportingContent = if (subtitle != null && preferences?.showSubtitle != false) ({ Text(subtitle) }) else null,
            modifier = Modifier.fillMaxWidth().combinedClickable(
                enabled = options?.enabled != false,
                onLongClick = onLongClick?.let { f -> { f.invoke(); Unit } },
                onClick = { onClick.invoke() },
            ),
        )
    }
}

/** The back stack's view-model stores, one per entry id (created on first use). */
class NavigationHost {
    @JvmField val stores = LinkedHashMap<Any?, Any?>()
}

/** A back-stack entry: its id (the key of its view-model store) and its route. */
class BackEntry(@JvmField val id: Any, @JvmField val route: Any? = null)

/** Where an entry's content is shown. */
class EntryScope(@JvmField val key: Any? = null)

/** Draws an entry's content inside its scope (e.g. with a transition). */
fun interface EntryRenderer {
    fun render(scope: EntryScope?, entry: BackEntry, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int)
}

/** An entry's content under its own view-model store owner (kind 6): the renderer draws it. */
class EntryContent(
    @JvmField val renderer: EntryRenderer?,
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val scope: EntryScope?,
    @JvmField val entry: BackEntry,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val r = renderer
        if (r != null) r.render(scope, entry, content, composer, 0) else content.invoke(composer, 0)
    }
}

object GestureLayout {
    /**
     * The horizontal back swipe: a full-size area whose drags report onStart, the drag deltas
     * (onDrag), the release (onRelease, velocity 0) and the end (onEnd, also on cancel), while
     * navigation owns the gesture state (it is not ChildOwned or Cancelled).
     */
    @JvmStatic
    fun show(
        state: GestureState?,
        onStart: Function0<Any?>,
        onEnd: Function0<Any?>,
        onDrag: Function1<Any?, Any?>,
        onRelease: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) = compose(composer) {
        val active = state != GestureState.ChildOwned && state != GestureState.Cancelled
        Box(
            Modifier.fillMaxSize().pointerInput(active) {
                if (!active) return@pointerInput
                detectHorizontalDragGestures(
                    onDragStart = { onStart.invoke() },
                    onDragEnd = {
                        onRelease.invoke(0f)
                        onEnd.invoke()
                    },
                    onDragCancel = { onEnd.invoke() },
                    onHorizontalDrag = { _, delta -> onDrag.invoke(delta) },
                )
            },
        )
    }
}

/** The menu box's semantics (kind 19): one traversal group, so the menu is read as a unit. */
class SemanticsSetup(@JvmField val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
    }
}

object MenuLayout {
    /** The menu's anchor: composes the menu content in place. */
    @JvmStatic
    fun show(content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(composer, 6)
    }
}
