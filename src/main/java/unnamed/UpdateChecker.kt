/*
 * Checks for a newer app release (AppUpdateCoroutine kind 0 does the check; check() runs it):
 * fetchBody GETs a release API URL through the proxy the check uses (proxyResolver.resolve(): the
 * running core's mixed port, else direct). The release API host the code names is replaced by the
 * preference update_api_base when it is set (runs and tests point it at a local server, e.g.
 * "http://127.0.0.1:8080"). json reads the API's JSON, ignoring keys it does not know.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json

class UpdateChecker(
    private val prefs: PreferenceStore,
    @JvmField val proxyResolver: ProxyResolver,
) {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** The newest release for [channel] compared with the running version. */
    suspend fun check(channel: UpdateChannel): UpdateResult = coroutineScope {
        AppUpdateCoroutine(this@UpdateChecker, channel).invoke(this) as UpdateResult
    }

    /**
     * The body of [url]; null for a 404 when [allowMissing] (no release published yet). Other
     * failures throw.
     */
    suspend fun fetchBody(client: HttpClient, url: String, allowMissing: Boolean): String? {
        val response = client.get(redirect(url)) {
            header("Accept", "application/vnd.github+json")
        }
        if (allowMissing && response.status == HttpStatusCode.NotFound) return null
        if (!response.status.isSuccess()) throw HttpResponseException(response.status.value)
        return response.bodyAsText()
    }

    private fun redirect(url: String): String {
        val base = prefs.getString("update_api_base", "").trim().trimEnd('/')
        return if (base.isNotEmpty() && url.startsWith(API_BASE)) base + url.removePrefix(API_BASE) else url
    }

    private companion object {
        const val API_BASE = "https://api.github.com"
    }
}
