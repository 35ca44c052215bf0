/*
 * The override editor's pieces (ProxyStatusScreens.renderProxyStatus, the page that adds or
 * edits one override): the field defaults of the remembered form states (OverrideFieldDefault:
 * 0 name, 1 url, 2 format, 3 download route, from the entry being edited or empty), the restart
 * lambda, the effect that leaves the page when its override no longer exists (EffectLambda 1),
 * and the page body (OverrideEditorBody). For a new override the body offers the add method
 * (OverrideMethod: download from a URL, start blank, or read a picked file) and saves it through
 * the view model (OverrideRepository.addOverrideFromUrl / addOverride) under the save-failed
 * message, then hands the new id to onSaved and closes the page (onClose). The repository has
 * no call that changes a stored override yet, so an existing one is shown read-only.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The initial value of one form field (rememberSaveable's factory). */
class OverrideFieldDefault(private val entry: OverrideEntry?, private val field: Int) : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(
        when (field) {
            0 -> entry?.name ?: ""
            1 -> entry?.url ?: ""
            2 -> entry?.source ?: OverrideSource.Yaml
            else -> entry?.route ?: ImportCallbacks.Direct
        },
    )
}

/** Recomposes renderProxyStatus with the same arguments. */
class OverrideEditorRestart(
    private val profileId: String?,
    private val sender: OverrideViewModel,
    private val content: Function0<*>,
    private val modifier: Function0<*>,
    private val complete: Function1<*, *>,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ProxyStatusScreens.renderProxyStatus(profileId, sender, content, modifier, complete, composer, changed or 1)
    }
}

/** A LaunchedEffect body; kind 1 runs the captured action once (leaving the page). */
class EffectLambda(
    private val action: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke()
    }
}

@Suppress("UNCHECKED_CAST")
private fun State<*>.set(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** The editor form under the top bar. */
class OverrideEditorBody(
    private val background: ShadowLayerRenderer?,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val entry: OverrideEntry?,
    private val origin: State<*>,
    private val name: State<*>,
    private val isRemote: Boolean,
    private val url: State<*>,
    private val onSaved: Function1<Any?, Any?>,
    private val source: State<*>,
    private val route: State<*>,
    private val uiState: State<*>,
    private val hasChanges: Boolean,
    private val sender: OverrideViewModel,
    private val onClose: Function0<*>,
    private val pending: State<*>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Body(padding) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        val colors = LocalColors.current.current
        val editable = entry == null
        val busy = (uiState.value as? OverrideUiState)?.busy == true
        Column(
            Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection).padding(padding)
                .verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (editable) {
                Text(ComposeSupport.stringResource(R.string.override_add_method, currentComposer), color = Color(colors.textPrimary().toULong()), fontSize = 14.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (method in OverrideMethod.entries) {
                        val label = when (method) {
                            OverrideMethod.Remote -> R.string.override_source_remote
                            OverrideMethod.Blank -> R.string.override_method_blank
                            OverrideMethod.Local -> R.string.override_method_local
                        }
                        FilterChip(
                            selected = origin.value == method,
                            onClick = { origin.set(method) },
                            label = { Text(ComposeSupport.stringResource(label, currentComposer)) },
                        )
                    }
                }
            }
            OutlinedTextField(
                value = name.value as String, onValueChange = { name.set(it) }, readOnly = !editable,
                label = { Text("Name") }, singleLine = true, modifier = Modifier.fillMaxWidth(),
            )
            Text(ComposeSupport.stringResource(R.string.override_format, currentComposer), color = Color(colors.textPrimary().toULong()), fontSize = 14.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (format in OverrideSource.entries) {
                    FilterChip(
                        selected = source.value == format,
                        onClick = { if (editable) source.set(format) },
                        label = { Text(format.value) },
                    )
                }
            }
            if (isRemote) {
                OutlinedTextField(
                    value = url.value as String, onValueChange = { url.set(it) }, readOnly = !editable,
                    label = { Text("URL") }, singleLine = true, modifier = Modifier.fillMaxWidth(),
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (mode in ImportCallbacks.entries) {
                        FilterChip(
                            selected = route.value == mode,
                            onClick = { if (editable) route.set(mode) },
                            label = { Text(mode.value) },
                        )
                    }
                }
            }
            pending.value?.let { Text(it.toString(), color = Color(colors.textSecondary().toULong()), fontSize = 13.sp) }
            if (editable) {
                // A local file is read from the document the picker returns (nothing is added when it is cancelled).
                val context = AndroidLocals.LOCAL_CONTEXT.current
                val picker = remember(context) {
                    (context as? ThemedActivity)?.registerForActivityResult(
                        ResultCallback { uri -> if (uri is android.net.Uri) save(context.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) }) },
                        PermissionContract(0),
                    )
                }
                Button(
                    onClick = { if (origin.value == OverrideMethod.Local) picker?.launch(arrayOf("*/*")) else save(null) },
                    enabled = hasChanges && !busy && (name.value as String).isNotBlank() && (!isRemote || (url.value as String).isNotBlank()),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(ComposeSupport.stringResource(R.string.common_save, currentComposer)) }
            }
        }
    }

    private fun save(fileContent: String?) {
        val title = (name.value as String).trim()
        val link = (url.value as String).trim()
        val format = source.value as OverrideSource
        val mode = route.value as ImportCallbacks
        val remote = isRemote
        val block: suspend () -> Any? = {
            val added = if (remote) sender.repository.addOverrideFromUrl(title, link, format, mode)
            else if (fileContent != null) sender.repository.addRemoteOverride(title, "", format, fileContent)
            else sender.repository.addOverride(title, format)
            onSaved.invoke(added.id)
        }
        sender.runWithErrorMessage(R.string.error_save_failed, block)
        onClose.invoke()
    }
}
