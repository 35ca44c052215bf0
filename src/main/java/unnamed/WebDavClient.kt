/*
 * Talks to a WebDAV server in a fixed backup folder under the given URL, and sends HTTP Basic
 * credentials with every request. Each public call opens its own OkHttp client and closes it when
 * done. Upload first makes sure the folder exists with MKCOL, then PUTs the file and prunes the
 * listing. DownloadFile fetches the first listed entry. Every request goes through
 * sendRequestWithRedirects, and failures are thrown as WebDavException.
 */
package unnamed

import android.util.Base64
import io.ktor.client.HttpClient
import io.ktor.client.content.LocalFileContent
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.File
import java.net.URI
import java.net.URLEncoder
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WebDavClient(url: String, username: String, password: String) {
    private val baseUrl = "${url.trim().trimEnd('/')}/calnolio-backups/"
    /**
     * NO_WRAP keeps the Base64 text on one line, since a line break would break the header.
     */
    private val authHeader =
        "Basic ${Base64.encodeToString("$username:$password".toByteArray(), Base64.NO_WRAP)}"

    suspend fun createBackupFolder() = createHttpClient().use { mkdir(it) }

    suspend fun upload(file: File, fileName: String) = createHttpClient().use { client ->
        mkdir(client)
        val response = sendRequestWithRedirects(client, encodePath(fileName), HttpMethod.Put, file)
        if (!response.status.isSuccess()) throw WebDavException("PUT failed: HTTP ${response.status.value}")
        // Keeps the first five entries in listFiles order and deletes every later one, so which
        // backups survive depends on how parseMultiStatusXml orders them.
        listFiles(client).drop(5).forEach { delete(client, it.href) }
    }

    /**
     * Returns false when the listing is empty or the folder is missing; otherwise writes the first
     * listed entry into f and returns true.
     */
    suspend fun downloadFile(f: File): Boolean = createHttpClient().use { client ->
        val e = listFiles(client).firstOrNull() ?: return false
        val resp = sendRequestWithRedirects(client, encodePath(e.href), HttpMethod.Get)
        if (!resp.status.isSuccess()) throw WebDavException("GET failed: HTTP ${resp.status.value}")
        // Streams the body straight into the file on the IO dispatcher rather than reading it into
        // memory as text; the stream is closed, so the file is complete when this returns.
        withContext(Dispatchers.IO) { f.outputStream().use { resp.bodyAsChannel().copyTo(it) } }
        true
    }

    private suspend fun delete(client: HttpClient, href: String) {
        val resp = sendRequestWithRedirects(client, encodePath(href), HttpMethod.Delete)
        // A 404 is accepted so that deleting an entry that is already gone does not stop the
        // pruning.
        if (!resp.status.isSuccess() && resp.status.value != 404) throw WebDavException("DELETE failed: HTTP ${resp.status.value}")
    }

    private suspend fun listFiles(client: HttpClient): List<DavEntry> {
        val req = sendRequestWithRedirects(client, baseUrl, HttpMethod("PROPFIND"), depth = "1")
        // A missing backup folder means there is nothing to list yet
        if (req.status == HttpStatusCode.NotFound) return emptyList()
        if (!req.status.isSuccess()) throw WebDavException("PROPFIND failed: HTTP ${req.status.value}")
        return withContext(Dispatchers.IO) {
            val xml = req.bodyAsText(Charsets.UTF_8)
            parseMultiStatusXml(xml)
        }
    }

    // Follows at most three redirects, only to the same host and never from https to another scheme
    private suspend fun sendRequestWithRedirects(client: HttpClient, initialUrl: String, method: HttpMethod, file: File? = null, depth: String? = null): HttpResponse {
        var currentUrl = initialUrl
        var redirectCount = 0
        var lastResponse = client.request(currentUrl) {
            this.method = method
            header(HttpHeaders.Authorization, authHeader)
            depth?.let { header("Depth", it) }
            // The body is attached again on every hop, so a redirected PUT sends the file again.
            file?.let { setBody(LocalFileContent(it)) }
        }

        while (redirectCount < 3 && lastResponse.status.value in REDIRECT_CODES) {
            val redirectLocation = lastResponse.headers["Location"] ?: break
            // A relative Location is resolved against the current URL; one that cannot be parsed
            // stops the loop, and the redirect response itself is returned.
            val nextUri = runCatching { URI(currentUrl).resolve(redirectLocation) }.getOrNull() ?: break
            val currentUri = URI(currentUrl)

            if (nextUri.host == null || !currentUri.host.equals(nextUri.host, true) ||
                (currentUri.scheme.equals("https", true) && !nextUri.scheme.equals("https", true))) break

            currentUrl = nextUri.toString()
            redirectCount++
            lastResponse = client.request(currentUrl) {
                this.method = method
                header(HttpHeaders.Authorization, authHeader)
                depth?.let { header("Depth", it) }
                file?.let { setBody(LocalFileContent(it)) }
            }
        }
        return lastResponse
    }

    private suspend fun mkdir(client: HttpClient) {
        val resp = sendRequestWithRedirects(client, baseUrl, HttpMethod("MKCOL"))
        val success = resp.status.isSuccess()
        // 405 means the folder already exists
        if (!success && resp.status != HttpStatusCode.MethodNotAllowed) {
            val status = resp.status
            val err = when (status) {
                HttpStatusCode.Unauthorized -> "unauthorized"
                HttpStatusCode.Conflict -> "parent directory missing"
                else -> "HTTP ${resp.status.value}"
            }
            throw WebDavException("MKCOL failed: $err")
        }
    }

    /**
     * Spaces are encoded as %20 instead of the form-style +, so "my backup.zip" becomes
     * "my%20backup.zip" under the base URL.
     */
    private fun encodePath(href: String) = baseUrl + URLEncoder.encode(href, "UTF-8").replace("+", "%20")

    companion object {
        private val REDIRECT_CODES = setOf(301, 302, 307, 308)

        private fun createHttpClient() =
            HttpClient(OkHttp) {
                // Automatic redirects are off so that every hop goes through
                // sendRequestWithRedirects and its host and scheme checks; the timeout applies to
                // each request.
                followRedirects = false
                install(HttpTimeout) { requestTimeoutMillis = 25.seconds.inWholeMilliseconds }
            }
    }
}
