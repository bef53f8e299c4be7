/*
 * Carries the request and response times, status code and headers of one HTTP exchange as an
 * execution-context element, found through its companion key.
 */
package app.network

import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.http.HttpHeader

class HttpInfo
@Deprecated("HttpInfo is only to be constructed internally. Declare your own class if needed")
constructor(
    private val requestTime: Long,
    private val responseTime: Long,
    private val statusCode: Int,
    private val headers: List<HttpHeader>,
) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*>
        get() = HttpInfoKey

    // The companion object is itself the key, so a context can be looked up with HttpInfo
    // directly.
    companion object HttpInfoKey : ExecutionContext.Key<HttpInfo>
}
