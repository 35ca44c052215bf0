/*
 * The override editor's pieces (ProxyStatusScreens.renderProxyStatus, the page that adds or
 * edits one override): the field defaults of the remembered form states (OverrideFieldDefault:
 * 0 name, 1 url, 2 format, 3 download route, from the entry being edited or empty), the restart
 * lambda, the effect that leaves the page when its override no longer exists (EffectLambda 1),
 * the page body (OverrideEditorBody, a lazy list that OverrideSettingsContent fills) and the
 * form's items that OverrideSettingsContent lays out: the fields (FieldsContent), the local-file
 * card (LocalFileContent), the save button (SaveButtonContent) and the spacers (SpacerItems).
 * Saving updates the edited override (OverrideRepository.updateOverride) or adds a new one by its
 * method (addOverrideFromUrl / addLocalOverride with the picked file / addOverride) through the
 * view model under the save-failed message, then closes the page (onClose).
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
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

/**
 * The editor form under the top bar: a lazy list that OverrideSettingsContent fills. The form may
 * be saved once it differs from the stored override and no operation runs; a picked document (the
 * local-file card) is held in [pending]. [onSaved] (a new override's id) is not called: the save
 * that OverrideSettingsContent lays out gets only onDone (onClose) and the notifier.
 */
class OverrideEditorBody(
    private val background: ShadowLayerRenderer?,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val entry: OverrideEntry?,
    private val origin: State<*>,
    private val name: State<*>,
    private val isRemote: Boolean,
    private val url: State<*>,
    @Suppress("unused") private val onSaved: Function1<Any?, Any?>,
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
        val busy = (uiState.value as? OverrideUiState)?.busy == true
        val context = AndroidLocals.LOCAL_CONTEXT.current
        val picker = remember(context) {
            (context as? ThemedActivity)?.registerForActivityResult(ResultCallback { uri -> if (uri is Uri) pending.set(uri) }, PermissionContract(0))
        }
        val form = OverrideSettingsContent(
            entry, origin as MutableState<*>, name, isRemote, url, { types: Any? -> picker?.launch(types) },
            source as MutableState<*>, pending, route as MutableState<*>, hasChanges && !busy, sender.repository.store, onClose, sender,
        )
        LazyColumn(
            Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection).padding(padding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            form.invoke(this)
        }
    }
}

/** The name field and, for a remote override, the URL field (OverrideSettingsContent's "fields" item). */
class FieldsContent(
    private val name: State<*>,
    private val isRemote: Boolean,
    private val url: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(
                value = name.value as String, onValueChange = { name.set(it) },
                label = { Text("Name") }, singleLine = true, modifier = Modifier.fillMaxWidth(),
            )
            if (isRemote) {
                OutlinedTextField(
                    value = url.value as String, onValueChange = { url.set(it) },
                    label = { Text("URL") }, singleLine = true, modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * The local-file card of a new override: the picked document's name (or the prompt to pick one); a
 * click opens the picker (onPickFile, with the MIME types). A picked file names a still blank
 * override after itself, and a .js file sets the format to JavaScript.
 */
class LocalFileContent(
    private val onPickFile: Function1<Any?, Any?>,
    private val name: State<*>,
    private val format: MutableState<*>,
    private val selectedFile: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        val file = selectedFile.value as? Uri
        val fileName = file?.lastPathSegment?.substringAfterLast('/')
        LaunchedEffect(file) {
            if (fileName != null) {
                if ((name.value as String).isBlank()) name.set(fileName.substringBeforeLast('.'))
                if (fileName.endsWith(".js")) format.set(OverrideSource.JavaScript)
            }
        }
        SettingsValueRow(
            ComposeSupport.stringResource(R.string.override_method_local, currentComposer),
            ComposeSupport.stringResource(R.string.override_method_local_summary, currentComposer),
            fileName, { onPickFile.invoke(arrayOf("*/*")) },
        )
    }
}

/**
 * The save button. Saving updates the existing override with the form's fields (its stored entry
 * as it is now, the URL and download route only for a remote one) or adds a new one by the chosen
 * method (downloaded from the URL, the picked file's content, or blank). It runs through the
 * notifier (the view model's runWithErrorMessage), which reports a failure, a blank name or a bad
 * URL among them, and then nothing is saved; after a save the page closes (onDone). A new local
 * override without a picked file adds nothing.
 */
class SaveButtonContent(
    private val canSave: Boolean,
    private val existing: OverrideEntry?,
    private val store: OverrideStore,
    private val name: State<*>,
    private val url: State<*>,
    private val format: MutableState<*>,
    private val route: MutableState<*>,
    private val onDone: Function0<*>,
    private val method: MutableState<*>,
    private val notifier: OverrideViewModel,
    private val selectedFile: State<*>,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        val context = AndroidLocals.LOCAL_CONTEXT.current
        Button(onClick = { save(context) }, enabled = canSave, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(ComposeSupport.stringResource(R.string.common_save, currentComposer))
        }
    }

    private fun save(context: Context) {
        val title = name.value as String
        val link = url.value as String
        val source = format.value as OverrideSource
        val mode = route.value as ImportCallbacks
        val how = method.value as OverrideMethod
        val file = selectedFile.value as? Uri
        val entry = existing
        if (entry == null && how == OverrideMethod.Local && file == null) return
        val repository = notifier.repository
        val block: suspend () -> Any? = {
            if (entry != null) {
                val current = store.find(entry.id) ?: entry
                repository.updateOverride(
                    if (current.isRemote()) current.copy(name = title, source = source, url = link, route = mode)
                    else current.copy(name = title, source = source),
                )
            } else when (how) {
                OverrideMethod.Remote -> repository.addOverrideFromUrl(title, link, source, mode)
                OverrideMethod.Local -> repository.addLocalOverride(title, "", source,
                    context.contentResolver.openInputStream(file!!)!!.use { String(it.readBytes()) })
                OverrideMethod.Blank -> repository.addOverride(title, source)
            }
            onDone.invoke()
        }
        notifier.runWithErrorMessage(R.string.error_save_failed, block)
    }
}

/** The form's top padding and its bottom spacer (OverrideSettingsContent's first and last items). */
object SpacerItems {
    @JvmField
    val TOP_PADDING: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    @JvmField
    val BOTTOM_SPACER: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
