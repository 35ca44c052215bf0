/*
 * Wraps pipeline execution for error handling. Variants 0 and 1 run proceed and, on failure, ask
 * the handler for an error: a non-null result is thrown, and null swallows the failure. Any other
 * variant hands proceed itself to the handler.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext

/**
 * Shared body of the error-handling interceptors; [variant] selects which one runs.
 */
internal class ErrorRecoveryCoroutine(
    private val handler: suspend (Any?, Any?) -> Any?,
    private val variant: Int,
) {

    suspend fun invoke(scope: PipelineContext<Any, Any>, value: Any?) {
        when (variant) {
            0 -> {
                try {
                    scope.proceed()
                } catch (cause: Throwable) {
                    // Variant 0 passes the HttpClientCall's request, while variant 1 below wraps the
                    // HttpRequestBuilder in a RequestView.
                    val error = handler((scope.subject as HttpClientCall).request, cause) as Throwable?
                    if (error != null) {
                        throw error
                    }
                }
            }
            1 -> {
                try {
                    scope.proceed()
                } catch (cause: Throwable) {
                    val error = handler(RequestView(scope.subject as HttpRequestBuilder), cause) as Throwable?
                    if (error != null) {
                        throw error
                    }
                }
            }
            else -> {
                // The handler decides itself whether and when to continue the pipeline
                handler(scope.subject, scope::proceed)
            }
        }
    }
}
