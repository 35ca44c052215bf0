/*
 * The file manager's list (FileManagerPage.Browser, DialogItemContent 1):
 * - Item: one entry under Operation.rootDir, a file or a folder.
 * - ItemRow: the entry's card body (`FileManager.Entry.<name>`): a folder or file mark, the name and,
 *   for a file, its size; a tap opens it through the Operation (a folder is browsed, a file edited).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.File

class Item(@JvmField val file: File)

class ItemRow(private val item: Item, private val operation: Operation) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = LocalColors.current.current
        val entry = item.file
        Row(
            Modifier.fillMaxWidth().testTag("FileManager.Entry.${entry.name}").clickable { operation.open(item) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(if (entry.isDirectory) "\uD83D\uDCC1" else "\uD83D\uDCC4", Modifier.padding(end = 12.dp))
            Text(entry.name, Modifier.weight(1f), color = Color(colors.textPrimary().toULong()), fontSize = 16.sp)
            if (!entry.isDirectory) {
                Text(ComposeUtils.formatBytes(entry.length()), color = Color(colors.textSecondary().toULong()), fontSize = 13.sp)
            }
        }
    }
}
