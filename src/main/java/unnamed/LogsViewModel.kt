/*
 * The log page: which source it shows (the app's log or the core's), the minimum level, and
 * the entries to list, newest first. The app's entries come from AppLogger's repository and
 * follow every append. The core's come from its log file (read again on refresh(true)) and, while
 * a core runs, from the core's /logs stream (isConnected tells whether it is streaming). `store`
 * is the repository the export reads the files through.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class LogsViewModel(private val client: CoreClient) : ViewModel() {
    @JvmField
    val store: LogRepository = AppLogger.repository

    @JvmField
    val uiState = MutableStateFlow(LogUiState(LogCategory.Application, false, LogLevel.Info))

    private val list = MutableStateFlow<ImmutableList<LogEntry>>(persistentListOf())

    /** The entries of the current source at or above its level, newest first. */
    val entries: StateFlow<ImmutableList<LogEntry>> = list.asStateFlow()

    private var streamJob: Job? = null

    init {
        viewModelScope.launch { store.changes.collect { publish() } }
        refresh(true)
    }

    fun selectSource(source: LogCategory) {
        val state = uiState.value
        if (state.source == source) return
        uiState.value = LogUiState(source, false, state.minimumLevel)
        refresh(true)
    }

    fun setMinimumLevel(level: LogLevel) {
        val state = uiState.value
        uiState.value = LogUiState(state.source, state.isConnected, level)
        refresh(state.source == LogCategory.Core)
    }

    /**
     * Lists the current source again; with [reload] the core's file is read again and its
     * stream restarted.
     */
    fun refresh(reload: Boolean) {
        if (uiState.value.source == LogCategory.Core && reload) {
            viewModelScope.launch {
                val entries = withContext(Dispatchers.IO) {
                    val file = synchronized(store.buffers.getValue(LogCategory.Core)) { store.buffers.getValue(LogCategory.Core).file }
                    val text = file?.readUpTo(262_144L)?.toString(Charsets.UTF_8).orEmpty()
                    LogFormatter.parse(text).takeLast(LogRepository.CAPACITY)
                }
                val buffer = store.buffers.getValue(LogCategory.Core)
                synchronized(buffer) { buffer.entries.clear() }
                store.addAll(LogCategory.Core, entries)
                if (uiState.value.source == LogCategory.Core) startStream()
            }
        } else if (uiState.value.source != LogCategory.Core) {
            stopStream()
        }
        publish()
    }

    /** Empties the current source's log. */
    fun clear() {
        store.clear(uiState.value.source)
    }

    private fun publish() {
        val state = uiState.value
        list.value = store.snapshot(state.source)
            .filter { it.record.level >= state.minimumLevel }
            .asReversed()
            .toImmutableList()
    }

    private fun startStream() {
        stopStream()
        val level = uiState.value.minimumLevel.name.lowercase()
        streamJob = viewModelScope.launch {
            client.logs(level)
                .onCompletion { setConnected(false) }
                .catch { setConnected(false) }
                .collect { message ->
                    setConnected(true)
                    val type = message["type"]?.jsonPrimitive?.contentOrNull.orEmpty()
                    val payload = message["payload"]?.jsonPrimitive?.contentOrNull.orEmpty()
                    store.addAll(
                        LogCategory.Core,
                        listOf(LogEntry(0, Instant.now(), "core", LogRecord(LogFormatter.levelOf(type), payload))),
                    )
                }
        }
    }

    private fun stopStream() {
        streamJob?.cancel()
        streamJob = null
        setConnected(false)
    }

    private fun setConnected(connected: Boolean) {
        val state = uiState.value
        if (state.isConnected != connected) uiState.value = LogUiState(state.source, connected, state.minimumLevel)
    }
}
