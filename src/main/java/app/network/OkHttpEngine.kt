/*
 * Adapts Apollo's HttpEngine contract to OkHttp. execute turns an Apollo HttpRequest into an
 * OkHttp Request, as a GET or as a POST with a wrapped body. It then runs the call as a blocking
 * execute through the Firebase performance wrapper, inside a cancellable coroutine, and turns the
 * OkHttp response back into an Apollo HttpResponse. Cancelling the coroutine cancels the OkHttp
 * call, and an IOException becomes an ApolloNetworkException.
 */
package app.network

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.http.HttpBody
import com.apollographql.apollo3.network.http.HttpEngine
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.api.http.UploadsHttpBody
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OkHttpEngine(
    private val callFactory: Call.Factory,
) : HttpEngine {
    /**
     * The cast makes overload resolution pick the primary Call.Factory constructor; without it
     * this call would resolve to this same constructor.
     */
    constructor(client: OkHttpClient) : this(callFactory = client as Call.Factory)
    /**
     * One value serves as both connect and read timeout, so the default gives 60 seconds for each.
     */
    constructor(timeoutMillis: Long = 60_000) : this(timeoutMillis, timeoutMillis)
    constructor(connectTimeoutMillis: Long, readTimeoutMillis: Long) : this(
        OkHttpClient.Builder()
            .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
            .build(),
    )

    /**
     * Releases nothing, so an OkHttpClient passed in or built here stays as it is.
     */
    override fun dispose() = Unit

    override suspend fun execute(request: HttpRequest): HttpResponse =
        suspendCancellableCoroutine { continuation ->
            val okhttpRequest = Request.Builder()
                .url(request.url)
                .headers(request.headers.toOkHttpHeaders())
                .apply {
                    // Every method other than Get is sent as POST.
                    if (request.method == HttpMethod.Get) {
                        get()
                    } else {
                        // A non-GET request with no body fails here with IllegalStateException
                        // before any call is made.
                        val body = request.body ?: error("HTTP POST requires a request body")
                        post(HttpBodyRequestBody(body))
                    }
                }
                .build()

            val call = callFactory.newCall(okhttpRequest)
            // This is registered before the blocking execute, so cancelling during the request
            // cancels the in-flight call.
            continuation.invokeOnCancellation { call.cancel() }
            val response = try {
                // Only IOException is caught; any other exception from execute propagates out of
                // the coroutine.
                FirebasePerfOkHttpClient.execute(call)
            } catch (cause: IOException) {
                continuation.resumeWithException(
                    com.apollographql.apollo3.exception.ApolloNetworkException("Failed to execute GraphQL http network request", cause),
                )
                // Returning here keeps the continuation from being resumed a second time below.
                return@suspendCancellableCoroutine
            }
            // The body source is handed over unread, and headers are copied by index so order and
            // repeated names are kept.
            continuation.resume(
                HttpResponse.Builder(response.code)
                    .body(response.body!!.source())
                    .addHeaders(
                        response.headers.let { headers ->
                            (0 until headers.size).map { index ->
                                HttpHeader(headers.name(index), headers.value(index))
                            }
                        },
                    )
                    .build(),
            )
        }

    /**
     * Lets OkHttp write an Apollo HttpBody, passing its length and content type through.
     */
    private class HttpBodyRequestBody(
        private val body: HttpBody,
    ) : RequestBody() {
        override fun contentLength(): Long = body.contentLength

        override fun contentType(): MediaType = body.contentType.toMediaType()

        /**
         * Upload bodies are marked one-shot, so OkHttp will not transmit them a second time.
         */
        @OptIn(ApolloInternal::class)
        override fun isOneShot(): Boolean = body is UploadsHttpBody

        override fun writeTo(sink: BufferedSink) {
            body.writeTo(sink)
        }
    }
}

/**
 * Adds each header in list order, so a repeated name becomes separate entries. OkHttp's builder
 * rejects names or values with characters not allowed in headers.
 */
private fun List<HttpHeader>.toOkHttpHeaders(): Headers =
    Headers.Builder().also { builder -> forEach { builder.add(it.name, it.value) } }.build()
