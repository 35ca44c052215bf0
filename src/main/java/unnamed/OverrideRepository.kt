/*
 * Creates, fetches and refreshes proxy overrides, and exposes the stored entries as a StateFlow.
 * New entries are validated, built by createOverride, and written to the store through runOnQueue,
 * which serializes writes under a Mutex and the profile manager's command lock. URL-backed entries first download their body through a
 * proxy that the resolver picks for the entry's route, and enableOverride repeats that download to
 * refresh an existing remote entry (then applyMatchingRule). applyMatchingRule rewrites the active
 * profile's transform (profile.transform.json) and has a running core reload that profile, only
 * when that profile has the override enabled.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.ProxyBuilder
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Url
import io.ktor.http.isSuccess
import java.util.Locale
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class OverrideRepository(
    val store: OverrideStore,
    val remoteApi: ProfileWriter,
    val localList: ProfileStore,
    val uploader: ProfileManager,
    val scope: CoroutineScope,
    val resolver: ProxyResolver,
    py: CoroutineScope,
) {
    val lock = Mutex()
    /**
     * Starts eagerly with a synchronous snapshot from store.getAll(), so value holds the stored
     * entries before the store's flow first emits.
     */
    val overrides = store.entries.map { it.toPersistentList() }
        .stateIn(py, SharingStarted.Eagerly, store.getAll().toPersistentList())

    companion object {
        fun createOverride(
            name: String,
            kind: OverrideKind,
            target: OverrideSource,
            url: String,
        ): OverrideEntry {
            // One timestamp fills both time fields, so a new entry's two times are equal. The
            // route defaults to Direct, and callers that need another route copy it in.
            val now = kotlinx.datetime.Clock.System.now()
            return OverrideEntry(java.util.UUID.randomUUID().toString(), name.trim(), kind, target, url, now, now, ImportCallbacks.Direct)
        }

        fun checkName(name: String) {
            if (name.isBlank()) {
                throw IllegalArgumentException("empty override name")
            }
        }

        fun checkUrl(url: String) {
            val s = url.trim().lowercase(Locale.ROOT)
            if (!s.startsWith("http://") && !s.startsWith("https://")) {
                throw MessageException("override url must start with http:// or https://")
            }
        }
    }

    suspend fun addOverride(name: String, target: OverrideSource): OverrideEntry {
        checkName(name)
        val entry = createOverride(name, OverrideKind.Local, target, "")
        runOnQueue { store.insert(entry) }
        return entry
    }

    suspend fun addLocalOverride(name: String, url: String, target: OverrideSource, content: String): OverrideEntry {
        checkName(name)
        val entry = createOverride(name, OverrideKind.Local, target, url)
        runOnQueue { store.insert(entry, content) }
        return entry
    }

    suspend fun addOverrideFromUrl(name: String, url: String, target: OverrideSource, route: ImportCallbacks): OverrideEntry {
        checkName(name)
        checkUrl(url)
        // The download happens before any store write, so a failed fetch leaves the store
        // unchanged.
        val content = uploadOverride(route, url.trim())
        val entry = createOverride(name, OverrideKind.Remote, target, url.trim()).copy(route = route)
        runOnQueue { store.insert(entry, content) }
        return entry
    }

    /**
     * Stores the edited fields of an existing override (the editor's save), its name and a remote
     * one's URL checked as a new override's are, and rewrites the active profile's transform when
     * that profile uses it. A remote one whose URL changed is downloaded first, as a new one is, so
     * a failed fetch leaves the store (and the old content) unchanged.
     */
    suspend fun updateOverride(entry: OverrideEntry): OverrideEntry {
        checkName(entry.name)
        if (entry.isRemote()) {
            checkUrl(entry.url)
        }
        val edited = entry.copy(name = entry.name.trim(), url = entry.url.trim())
        val content = if (edited.isRemote() && edited.url != store.find(edited.id)?.url) uploadOverride(edited.route, edited.url) else null
        runOnQueue {
            store.update(edited)
            if (content != null) store.refresh(edited.id, edited, content)
        }
        applyMatchingRule(edited, edited.source, content.orEmpty())
        return edited
    }

    // Downloads the override body through the proxy chosen for the route.
    suspend fun uploadOverride(route: ImportCallbacks, url: String): String {
        val proxyAddress = resolver.resolve(route, url)
        // A fresh client is built for each call and closed by use once the body is read. A non-2xx
        // status such as 404 becomes HttpResponseException(404).
        return HttpClient(OkHttp) {
            engine { proxy = proxyAddress?.let { ProxyBuilder.http(Url(it)) } }
        }.use { client ->
            val response = client.get(url)
            if (!response.status.isSuccess()) {
                throw HttpResponseException(response.status.value)
            }
            response.bodyAsText()
        }
    }

    fun getOverride(id: String): OverrideEntry {
        return store.find(id) ?: error("Override $id not found")
    }

    fun isLocalOverride(id: String): Boolean {
        // Returns false when there is no active profile, because the safe call yields null and
        // null == true is false.
        return localList.getActive()?.overrideIds?.contains(id) == true
    }

    suspend fun <T> runOnQueue(block: suspend () -> T): T {
        // Mutex is not reentrant, so a block passed here must not call runOnQueue again, or it
        // waits on itself.
        return lock.withLock {
            uploader.executeCommand(block)
        }
    }

    suspend fun enableOverride(id: String) {
        val override = getOverride(id)
        if (!override.isRemote()) {
            throw IllegalArgumentException("Override $id is local")
        }
        val content = uploadOverride(override.route, override.url)
        runOnQueue { store.refresh(id, override, content) }
        applyMatchingRule(override, override.source, content)
    }

    suspend fun applyMatchingRule(
        override: OverrideEntry,
        target: OverrideSource,
        content: String,
    ) {
        val profile = localList.getActive()
        if (profile != null && profile.overrideIds.contains(override.id)) {
            withContext(Dispatchers.IO) {
                remoteApi.writeTransform(profile)
                // The running core reloads the profile once the service has settled.
                ProfileReloadCoroutine(GlobalContext.get().get(), profile.id).invoke(this)
            }
        }
    }
}
