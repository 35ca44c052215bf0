/*
 * Read-only HttpRequest view of a request that is still being built, handed to error handlers
 * when sending fails before a call exists (ktor keeps its own such view private). call is not
 * available on it.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes

internal class RequestView(private val builder: HttpRequestBuilder) : HttpRequest {
    override val call: HttpClientCall
        get() = throw IllegalStateException("This request has no call yet")
    override val method: HttpMethod = builder.method
    override val url: Url = builder.url.build()
    override val attributes: Attributes = builder.attributes
    override val headers: Headers = builder.headers.build()
    override val content: OutgoingContent
        get() = builder.body as? OutgoingContent
            ?: throw IllegalStateException("Content was not transformed to OutgoingContent yet. Current body is ${builder.body}")
}
