/*
 * Network exception carrying an HTTP status code, the response headers and an optional body
 * source.
 */
package app.errors

import okio.BufferedSource
import com.apollographql.apollo3.api.http.HttpHeader

class HttpStatusException(
    val statusCode: Int,
    private val headers: List<HttpHeader>,
    val body: BufferedSource?,
    message: String,
    cause: Throwable? = null,
) : NetworkException(message, cause)
