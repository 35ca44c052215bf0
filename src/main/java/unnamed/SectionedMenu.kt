/*
 * SectionedMenu.Content: the app's dropdown menu of sections (ProxyMenu's settings menu). Each
 * DropdownEntry is a group of MenuItems; groups are divided by a line. A section item (one with
 * children) shows its title and the label of its current value and opens its children in place
 * when tapped; a plain item shows its label with a check mark when selected and runs its action
 * (the menu stays open, so several settings can be changed in a row). Disabled items are greyed
 * and do nothing. The six trailing parameters are slots the callers leave empty (null/false/0).
 * Content is the Java entry (explicit composer and flags, as ProxyMenu calls it).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object SectionedMenu {
    /** Java entry (the callers pass one composer flags int): composes [Menu]. */
    @JvmStatic
    fun Content(
        expanded: Boolean,
        sections: List<*>,
        onDismiss: () -> Unit,
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") slot1: Any?,
        @Suppress("UNUSED_PARAMETER") slot2: Any?,
        @Suppress("UNUSED_PARAMETER") slot3: Boolean,
        @Suppress("UNUSED_PARAMETER") slot4: Float,
        @Suppress("UNUSED_PARAMETER") slot5: Any?,
        @Suppress("UNUSED_PARAMETER") slot6: Boolean,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val content: @Composable () -> Unit = { Menu(expanded, sections, onDismiss, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Menu(expanded: Boolean, sections: List<*>, onDismiss: () -> Unit, modifier: Modifier?) {
        var open by remember { mutableStateOf<MenuItem?>(null) }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                open = null
                onDismiss()
            },
            modifier = modifier ?: Modifier,
        ) {
            sections.forEachIndexed { groupIndex, entry ->
                if (groupIndex > 0) HorizontalDivider()
                @Suppress("UNCHECKED_CAST")
                val items = ((entry as DropdownEntry).items as List<MenuItem>)
                for (item in items) {
                    MenuRow(item, open === item, onSectionClick = { open = if (open === item) null else item })
                    if (item.isSection && open === item) {
                        @Suppress("UNCHECKED_CAST")
                        for (child in item.children as List<MenuItem>) {
                            Row(Modifier.padding(start = 12.dp)) { MenuRow(child, false, onSectionClick = {}) }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun label(item: MenuItem): String =
        item.label ?: item.labelRes?.let { ComposeSupport.stringResource(it, androidx.compose.runtime.currentComposer) }.orEmpty()

    @Composable
    private fun MenuRow(item: MenuItem, opened: Boolean, onSectionClick: () -> Unit) {
        val text = label(item)
        val tag = item.testTag
        DropdownMenuItem(
            text = {
                if (item.isSection) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text, Modifier.weight(1f, false))
                        val value = item.valueLabel
                        if (value != null) {
                            Spacer(Modifier.width(12.dp))
                            Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                } else {
                    Text(text)
                }
            },
            onClick = {
                if (item.isSection) onSectionClick() else item.onClick?.invoke()
            },
            modifier = if (tag != null) Modifier.testTag(tag) else Modifier,
            trailingIcon = when {
                item.isSection -> ({
                    Icon(AppIcons.Chevron, null, Modifier.size(18.dp).rotate(if (opened) 270f else 90f))
                })
                item.selected -> ({ Icon(ScreenIcons.check, null, Modifier.size(18.dp)) })
                else -> null
            },
            enabled = item.enabled,
        )
    }
}
