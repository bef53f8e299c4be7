// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (the checkout's request flows, which throw ApiException2 with the error of an answer that is not 2xx).
package app.checkout

import okhttp3.Response
import org.json.JSONObject

/** Reads the error of a refused answer. */
object ApiErrorParser {
    /**
     * The body as the tree's [ErrorResponseDeserializer] reads it; a body that is no such error (not JSON, or without
     * its description) gives the body's text, or the status message when it is empty, as the description.
     */
    @JvmStatic
    fun parse(response: Response): ApiErrorResponse {
        val text = response.body?.string().orEmpty()
        return runCatching { ErrorResponseDeserializer().deserialize(JSONObject(text)) as ApiErrorResponse }
            .getOrElse { ApiErrorResponse(text.ifEmpty { response.message }, null, null, emptyList()) }
    }
}
