/*
 * A host of a remote API whose service posts requests and answers with a Deferred reply (FlowTask
 * kinds 21-22 await it): postForm sends form fields with FormOptions, postBody a RequestPayload
 * with extra headers. Only what those kinds use.
 */
package unnamed

import kotlinx.coroutines.Deferred

interface ApiHost {
    fun service(): Service

    interface Service {
        fun postForm(fields: Map<String, String>, options: FormOptions): Deferred<*>

        fun postBody(payload: RequestPayload, headers: Map<String, String>): Deferred<*>
    }

    /** How a form is sent (encoding, timeout...). */
    interface FormOptions

    /** A request body. */
    interface RequestPayload
}
