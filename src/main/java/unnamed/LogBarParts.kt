/*
 * The log screen's top bar pieces (LogViewerContent): the bar itself (LogBars.topAppBar, material3's
 * TopAppBar with the page's container colour and scroll behaviour), the App/Core source tabs
 * (LogBars.tabStrip), the back button of the navigation slot (SlotContent) and the bar's actions
 * (LogActions: the minimum level menu, follow tail and the export of the shown source into a
 * document the user creates in the system's picker: SuspendActionBlock 3 opens it and
 * ResultDispatcher 2 writes the masked log into it).
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.calnolio.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


object LogBars {
    /** (title, modifier, centered, container colour, scroll behaviour, navigation slot, actions slot, insets, composer, changed, mask) */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun topAppBar(
        title: String, modifier: Modifier?, centered: Boolean, containerColor: Long, scrollBehavior: TopAppBarScrollBehavior?,
        navigationIcon: Function2<Composer, Int, Any?>, actions: Function3<RowScope, Composer, Int, Any?>, insets: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        TopAppBar(
            title = { Text(title) },
            modifier = modifier ?: Modifier,
            navigationIcon = { navigationIcon.invoke(currentComposer, 0) },
            actions = { actions.invoke(this, currentComposer, 0) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())),
            scrollBehavior = scrollBehavior,
        )
    }

    /** (title, modifier, container colour, content colour, insets, ..., navigation slot, body(padding), ...) */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun titledScaffold(
        title: String, modifier: Modifier?, containerColor: Long, contentColor: Long, insets: Any?, scrimColor: Long,
        navigationIcon: Function2<Composer, Int, Any?>, body: Function3<PaddingValues, Composer, Int, Any?>, actions: Any?,
        centered: Boolean, a: Float, b: Float, c: Float, d: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = runComposable(composer) {
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = { TopAppBar(title = { Text(title) }, navigationIcon = { navigationIcon.invoke(currentComposer, 0) }) },
            containerColor = Color(containerColor.toULong()),
        ) { padding -> body.invoke(padding, currentComposer, 0) }
    }

    /** (labels, selected index, onSelect(index), modifier, then the unused style slots, composer, changed) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun tabStrip(
        labels: List<*>, selected: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier, shape: Any?,
        a: Float, b: Float, c: Float, d: Float, e: Float, colors: Any?, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        TabRow(selectedTabIndex = selected, modifier = modifier) {
            labels.forEachIndexed { index, label ->
                Tab(selected = index == selected, onClick = { onSelect.invoke(index) }, text = { Text(label.toString()) })
            }
        }
    }
}

/** A page body over the blur backdrop when there is one (the renderer is null without blur). */
object ContentHost {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun host(renderer: ShadowLayerRenderer?, hasRenderer: Boolean, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        runComposable(composer) {
            Box(if (renderer != null) BackdropModifiers.shadow(Modifier, renderer) else Modifier) { content.invoke(currentComposer, 0) }
        }
}

/**
 * The body of LogViewerContent kind 0 (a titled page over an ImportViewModel). No caller builds
 * that kind (ScopedEffect kind 0 has no caller), so what it shows is unknown and it shows nothing.
 */
@Suppress("UNUSED_PARAMETER")
class LogContent(
    settings: Any?, scheme: Any?, scope: CoroutineScope, state: State<*>, viewModel: ImportViewModel,
    context: Context, subtitle: String, title: String,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = Unit
}

/** The navigation slot: a back button that calls onBack. */
class SlotContent(@JvmField val kind: Int, private val onBack: Function0<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        TextButton(onClick = { onBack.invoke() }, modifier = Modifier.testTag("Common.BackButton")) {
            Text(ComposeSupport.stringResource(R.string.common_back, currentComposer))
        }
    }
}

/**
 * The log bar's actions: the menu (open while menuOpen is true) sets the minimum level, turns
 * follow tail on or off and exports the current source.
 */
class LogActions(
    private val exportScope: CoroutineScope,
    private val viewModel: LogsViewModel,
    private val scope: CoroutineScope,
    private val context: Context,
    private val uiState: State<*>,
    private val menuOpen: State<*>,
    private val followTail: State<*>,
    @JvmField val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = runComposable(composer) {
        val open = menuOpen as MutableState<Boolean>
        val follow = followTail as MutableState<Boolean>
        val picker = remember(context) {
            (context as? ThemedActivity)?.registerForActivityResult(ResultCallback { uri -> if (uri is Uri) export(uri) }, ResultContract(5, "text/plain"))
        }
        TextButton(onClick = { open.value = true }, modifier = Modifier.testTag("Log.Menu")) {
            Text((uiState.value as LogUiState).minimumLevel.name)
        }
        DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
            for (level in listOf(LogLevel.Debug, LogLevel.Info, LogLevel.Warning, LogLevel.Error)) {
                DropdownMenuItem(text = { Text(level.name) }, onClick = {
                    open.value = false
                    viewModel.setMinimumLevel(level)
                })
            }
            DropdownMenuItem(text = { Text(if (follow.value) "Follow: on" else "Follow: off") }, onClick = {
                follow.value = !follow.value
            }, modifier = Modifier.testTag("Log.Follow"))
            DropdownMenuItem(text = { Text("Export") }, onClick = {
                open.value = false
                picker?.launch(FileNames.logName((uiState.value as LogUiState).source))
            }, modifier = Modifier.testTag("LogExport"))
        }
    }

    /** Writes the shown source's log into the picked document; a failed write says so. */
    private fun export(uri: Uri) {
        val source = (uiState.value as LogUiState).source
        exportScope.launch {
            val result = withContext(Dispatchers.IO, SuspendActionBlock(context, uri, ResultDispatcher(2, viewModel, LogExportRequest(source)), null, 3) as suspend CoroutineScope.() -> Any?)
            if ((result as Result<*>).isFailure) withContext(Dispatchers.Main) { Toast.makeText(context, R.string.error_save_failed, Toast.LENGTH_SHORT).show() }
        }
    }
}
