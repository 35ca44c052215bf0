/*
 * The file manager page (FileManagerRoute, ContentHolder kind 3) over Operation: lists the
 * files under Operation.rootDir (files/mihomo), folders first, each an Item in a card
 * (DialogItemContent 1, ItemRow); a folder opens, the back arrow goes up one folder (at the root it
 * leaves the page); the folder shown and the file being edited are the Operation's. A file opens in a plain editor (text field in the
 * editor's colors, EditorColorScheme) and Save writes it back. Files that are large or look binary
 * (a NUL byte near the start) are not opened. All file access runs on Dispatchers.IO.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileManagerPage {
    /** Files above this size are not opened in the editor. */
    private const val MAX_EDIT_BYTES = 2L * 1024 * 1024

    @Composable
    fun Show(dependency: Any?, navigation: NavigationState) {
        val operation = dependency as? Operation ?: org.koin.core.context.GlobalContext.get().get<Operation>()
        val root = operation.rootDir
        val dir by operation.dir.collectAsState()
        val file by operation.editing.collectAsState()
        val editing = file
        if (editing != null) {
            Editor(editing, root, onClose = { operation.editing.value = null })
        } else {
            Browser(root, dir, operation, onBack = {
                val parent = dir.parentFile
                if (dir == root || parent == null) navigation.pop() else operation.dir.value = parent
            })
        }
    }

    private fun relative(root: File, file: File): String =
        file.relativeToOrNull(root)?.path?.takeIf { it.isNotEmpty() }?.let { "/$it" } ?: "/"

    @Composable
    private fun Browser(root: File, dir: File, operation: Operation, onBack: () -> Unit) {
        val colors = LocalColors.current.current
        val entries by produceState(ArrayList<Item>(), dir) {
            value = withContext(Dispatchers.IO) {
                dir.mkdirs()
                (dir.listFiles()?.toList() ?: emptyList()).sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))
                    .mapTo(ArrayList()) { Item(it) }
            }
        }
        val title = ComposeSupport.stringResource(R.string.settings_file_manager, currentComposer)
        SettingsSection.show(title, onBack) {
            item("path") {
                Text(relative(root, dir), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).testTag("FileManager.Path"),
                    color = Color(colors.textSecondary().toULong()), fontSize = 13.sp, fontFamily = FontFamily.Monospace)
            }
            if (entries.isEmpty()) {
                item("empty") {
                    Text("(empty)", Modifier.padding(16.dp), color = Color(colors.textSecondary().toULong()))
                }
            }
            val rows = DialogItemContent(entries, operation, 1)
            items(entries.size, key = { entries[it].file.path }) { index -> rows.invoke(this, index, currentComposer, 0) }
        }
    }

    /** The file's text, or null when it is too large or looks binary. */
    private fun readText(file: File): String? {
        if (file.length() > MAX_EDIT_BYTES) return null
        val bytes = file.readBytes()
        if (bytes.take(8000).any { it == 0.toByte() }) return null
        return String(bytes, Charsets.UTF_8)
    }

    @Composable
    private fun Editor(file: File, root: File, onClose: () -> Unit) {
        val colors = LocalColors.current.current
        val scheme = if (colors.isDark) EditorColorScheme.defaultDark else EditorColorScheme.defaultLight
        val scope = rememberCoroutineScope()
        var text by remember(file) { mutableStateOf<String?>(null) }
        var saved by remember(file) { mutableStateOf<String?>(null) }
        var status by remember(file) { mutableStateOf("") }
        var loadFailed by remember(file) { mutableStateOf(false) }
        var saving by remember(file) { mutableIntStateOf(0) }
        LaunchedEffect(file) {
            val loaded = withContext(Dispatchers.IO) { runCatching { readText(file) }.getOrNull() }
            if (loaded == null) loadFailed = true else { text = loaded; saved = loaded }
        }
        Column(Modifier.fillMaxSize().testTag("FileManager.Editor")) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onClose, modifier = Modifier.testTag("FileManager.Editor.Back")) {
                    Text("\u2190", fontSize = 20.sp, color = Color(colors.textPrimary().toULong()))
                }
                Column(Modifier.weight(1f)) {
                    Text(file.name + if (text != null && text != saved) " *" else "", fontSize = 18.sp,
                        color = Color(colors.textPrimary().toULong()))
                    Text(relative(root, file), fontSize = 12.sp, color = Color(colors.textSecondary().toULong()))
                }
                if (status.isNotEmpty()) Text(status, fontSize = 13.sp, color = Color(colors.textSecondary().toULong()))
                TextButton(
                    onClick = {
                        val content = text ?: return@TextButton
                        saving++
                        scope.launch {
                            val ok = withContext(Dispatchers.IO) { runCatching { file.writeText(content, Charsets.UTF_8) }.isSuccess }
                            if (ok) saved = content
                            status = if (ok) "Saved" else "Save failed"
                            saving--
                        }
                    },
                    enabled = text != null && text != saved && saving == 0,
                    modifier = Modifier.testTag("FileManager.Editor.Save"),
                ) {
                    Text(ComposeSupport.stringResource(R.string.common_save, currentComposer))
                }
            }
            val current = text
            when {
                loadFailed -> Text("This file cannot be opened as text.", Modifier.padding(16.dp),
                    color = Color(colors.textSecondary().toULong()))
                current == null -> Unit
                else -> BasicTextField(
                    value = current,
                    onValueChange = { text = it; status = "" },
                    modifier = Modifier.fillMaxSize().background(Color(scheme.background.toULong()))
                        .verticalScroll(rememberScrollState()).padding(12.dp).testTag("FileManager.Editor.Text"),
                    textStyle = TextStyle(color = Color(scheme.foreground.toULong()), fontFamily = FontFamily.Monospace, fontSize = 13.sp),
                    cursorBrush = SolidColor(Color(scheme.cursor.toULong())),
                )
            }
        }
    }
}
