/*
 * The composables ContentLambda2's kinds 0 to 3 draw, none of which is built anywhere yet (only
 * kinds 4 and 5 are), so their shapes come from those call sites alone:
 * - ProfileListContent (kind 0): a list page's rows: the names the State holds (a list); a tap
 *   puts the name into the ProfileNameHolder and clears the MutableState when it holds a flag.
 * - InfoRows.infoRow (kind 1): a label / value row; a tap runs the first action, a long press the
 *   second one, or hands the value to the callback when there is none.
 * - SavedEntryContent (kind 2): a back-stack entry's content under its saved-state key (the
 *   entry's id), as ContentLambda's kind 6 draws it under its view-model store.
 * - Sections.section (kind 3): a titled section: the title (a tap runs the action) over the rows
 *   the content function adds, on the section's colours.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


/** ContentLambda2 kind 0's list rows (a LazyColumn content). */
class ProfileListContent(
    @JvmField val holder: ProfileNameHolder,
    @JvmField val names: State<*>,
    @JvmField val open: State<*>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val all = (names.value as? List<*>).orEmpty().map { it?.toString().orEmpty() }
        for (name in all) {
            scope.item(key = name) {
                Text(
                    name,
                    Modifier.fillMaxWidth().clickable {
                        holder.name = name
                        @Suppress("UNCHECKED_CAST")
                        if (open.value is Boolean) (open as MutableState<Any?>).value = false
                    }.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }
}

object InfoRows {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun infoRow(
        label: String, value: String, modifier: Modifier?, onClick: Function0<*>?, onLongClick: Function0<*>?,
        onValue: Function1<Any?, Any?>?, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        val colors = LocalColors.current.current
        Column(
            (modifier ?: Modifier).fillMaxWidth().combinedClickable(
                onClick = { onClick?.invoke() },
                onLongClick = { if (onLongClick != null) onLongClick.invoke() else onValue?.invoke(value) },
            ).padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Text(label, fontSize = 14.sp, color = Color(colors.textPrimary().toULong()))
            Text(value, fontSize = 13.sp, color = Color(colors.textSecondary().toULong()))
        }
    }
}

/**
 * ContentLambda2 kind 2's body: a back-stack entry's content (under its saved-state key, which the
 * caller provides), drawn by the entry's renderer in its scope when there is one; the content
 * function gets the entry. [actions] is kept as captured (no reader known).
 */
class SavedEntryContent(
    @JvmField val scope: EntryScope?,
    @JvmField val entry: BackEntry,
    @JvmField val renderer: EntryRenderer?,
    @JvmField val content: Function3<Any?, Composer, Int, Any?>,
    @JvmField val actions: Any?,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: Function2<Composer, Int, Unit> = { c, _ -> content.invoke(entry, c, 0) }
        val r = renderer
        if (r != null) r.render(scope, entry, body, composer, 0) else body.invoke(composer, 0)
    }
}

/** A section's title. */
class SectionModel(@JvmField val title: String)

/** A section's container and title colours (packed colour longs; 0 = the theme's). */
class SectionColors(@JvmField val container: Long = 0L, @JvmField val title: Long = 0L)

object Sections {
    @JvmStatic
    fun section(
        model: SectionModel, modifier: Modifier?, onTitleClick: Function0<*>?, style: SectionStyle, colors: SectionColors,
        content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        val theme = LocalColors.current.current
        val container = if (colors.container == 0L) theme.cardBackground() else colors.container
        val title = if (colors.title == 0L) theme.textSecondary() else colors.title
        LazyColumn((modifier ?: Modifier).fillMaxWidth().background(Color(container.toULong())).then(style.modifier)) {
            item {
                Text(
                    model.title,
                    Modifier.fillMaxWidth().clickable(enabled = onTitleClick != null) { onTitleClick?.invoke() }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    fontSize = 13.sp, color = Color(title.toULong()),
                )
            }
            content(this)
        }
    }
}
