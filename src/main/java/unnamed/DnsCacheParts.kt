/*
 * The DNS cache page's pieces (CacheDialogs): the entries (DnsCacheEntry: domain, TTL in seconds,
 * answer), the page model (DnsCacheModel: the entries as a StateFlow, the names the DNS query tool
 * resolved through the core; clear empties them and asks the running core to flush its DNS cache
 * through `connection`), and the composable lambdas the
 * page hands out: the row's trailing answer and the row restart (CacheEntryContent), the top bar
 * (ScaffoldTopBar: back, title, the clear-cache action that opens the dialog), the list
 * (CacheListContent) and the clear dialog's body and restart (CacheDialogBlock).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch


/** One cached name: the domain, its remaining TTL in seconds and the cached answer. */
class DnsCacheEntry(@JvmField val name: String, @JvmField val ttl: Long, @JvmField val answer: String = "")

/**
 * The DNS cache page's model; [connection] gives the CoreClient of the running core (null while
 * none runs), and the flush runs in [scope] (its owner's: the dialog that asks for it closes at once).
 */
class DnsCacheModel(private val connection: () -> CoreClient?, private val scope: CoroutineScope) {
    @JvmField val entries = MutableStateFlow<List<DnsCacheEntry>>(emptyList())

    /** Adds resolved names (replacing the older entry of each name). */
    fun add(resolved: List<DnsCacheEntry>) {
        val names = resolved.map { it.name }.toSet()
        entries.value = resolved + entries.value.filter { it.name !in names }
    }

    /** Empties the list and flushes the core's DNS cache (when a core runs). */
    fun clear() {
        entries.value = emptyList()
        val client = connection() ?: return
        scope.launch { client.flushDnsCache() }
    }
}

object TextJoin {
    /** prefix + value + suffix, e.g. ("TTL: ", "s", 30) -> "TTL: 30s". */
    @JvmStatic
    fun surround(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix
}

/** The row's trailing answer (content form) or the row's restart (entry, changed). */
class CacheEntryContent private constructor(@JvmField val entry: DnsCacheEntry, @JvmField val changed: Int, private val restart: Boolean) :
    Function2<Composer, Int, Unit> {
    constructor(entry: DnsCacheEntry) : this(entry, 0, false)
    constructor(entry: DnsCacheEntry, changed: Int) : this(entry, changed, true)

    override fun invoke(composer: Composer, flags: Int) {
        if (restart) {
            CacheDialogs.showTtlText(entry, composer, changed or 1)
        } else {
            runComposable(composer) { Text(entry.answer, fontSize = 12.sp) }
        }
    }
}

/** The page's top bar: back, the title, and the clear-cache action (opens the dialog). */
@OptIn(ExperimentalMaterial3Api::class)
class ScaffoldTopBar(
    @JvmField val renderer: ShadowLayerRenderer?,
    @JvmField val hasRenderer: Boolean,
    @JvmField val containerColor: Long,
    @JvmField val scrollBehavior: TopAppBarScrollBehavior,
    @JvmField val onBack: Function0<*>,
    @JvmField val dialogState: State<*>,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Row(
            Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = { onBack.invoke() }) { Text(ComposeSupport.stringResource(R.string.common_back, currentComposer)) }
            Text(ComposeSupport.stringResource(R.string.dns_settings_title, currentComposer), Modifier.weight(1f), fontSize = 20.sp)
            TextButton(
                onClick = {
                    @Suppress("UNCHECKED_CAST")
                    (dialogState as? MutableState<Any?>)?.value = true
                },
                modifier = Modifier.testTag("DnsCache.Clear"),
            ) { Text(ComposeSupport.stringResource(R.string.dns_clear_cache, currentComposer)) }
        }
    }
}

/** The cache list under the top bar: one row per entry (CacheDialogs.showTtlText). */
@OptIn(ExperimentalMaterial3Api::class)
class CacheListContent(
    @JvmField val renderer: ShadowLayerRenderer?,
    @JvmField val scrollBehavior: TopAppBarScrollBehavior,
    @JvmField val host: SnackbarHostState?,
    @JvmField val model: DnsCacheModel,
    @JvmField val entriesState: State<*>,
    @JvmField val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        val entries = (entriesState.value as? List<DnsCacheEntry>).orEmpty()
        if (entries.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { Text("—", color = Color.Gray) }
        } else {
            LazyColumn(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection), contentPadding = padding) {
                items(entries, key = { it.name }) { entry -> CacheDialogs.showTtlText(entry, currentComposer, 0) }
            }
        }
    }
}

/** The clear dialog's body (kind 13: Cancel / Clear) or the page's restart (kind 14). */
class CacheDialogBlock private constructor(
    @JvmField val kind: Int,
    @JvmField val model: DnsCacheModel,
    private val state: State<*>?,
    private val onBack: Function0<*>?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    constructor(kind: Int, model: DnsCacheModel, state: State<*>) : this(kind, model, state, null, 0)
    constructor(model: DnsCacheModel, onBack: Function0<*>, changed: Int, kind: Int) : this(kind, model, null, onBack, changed)

    override fun invoke(composer: Composer, flags: Int) {
        if (kind == 14) {
            CacheDialogs.showClearCacheDialog(model, onBack!!, composer, changed or 1)
            return
        }
        runComposable(composer) {
            @Suppress("UNCHECKED_CAST")
            val close = { (state as? MutableState<Any?>)?.value = false }
            Column(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
                    TextButton(onClick = close) { Text(ComposeSupport.stringResource(R.string.common_cancel, currentComposer)) }
                    TextButton(
                        onClick = {
                            model.clear()
                            close()
                        },
                        modifier = Modifier.testTag("Dialog.CacheActions.Confirm"),
                    ) { Text(ComposeSupport.stringResource(R.string.dns_clear_cache, currentComposer)) }
                }
            }
        }
    }
}
