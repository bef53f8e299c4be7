/*
 * Sends one JSON POST through OkHttp and emits the decoded reply into a flow collector. invoke
 * builds the request from the url, the headers and the serialized body, enqueues the call with
 * Firebase performance tracing, and suspends until the callback resumes it. A status outside 200
 * to 299 throws with the parsed error body. Otherwise the body is read as JSON, closed, decoded
 * and emitted once. Serializer and deserializer are both looked up by reflection, and any failure
 * is wrapped.
 */
package app.checkout

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import kotlin.coroutines.resume

class JsonPostFlow(
    private val httpClient: Provider2,
    private val url: String,
    private val headers: Map<String, String>,
    private val requestData: pg0
) : suspend (FlowCollector<mg0>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<mg0>) {
        val request = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .post(requestData.toRequestBody())
            .build()

        val call = CallFactory.newCall(httpClient, request, "okHttpClient\n            .newCall(request)")
        // Suspends until the callback built around this continuation resumes it; the same object
        // is also the cancellation handler, so it is told when the coroutine is cancelled.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = OkHttpCallContinuation(continuation, call)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            continuation.invokeOnCancellation(callback)
        }

        // isSuccessful covers statuses 200 to 299. For example, a 404 throws ApiException2 with the
        // mapped error body and emits nothing.
        if (!response.isSuccessful) {
            throw ApiException2(response.code, response.errorBody())
        }
        // Kept in a local so that the same body can be closed after its string has been read.
        val body = response.body
        val responseData = suspendCancellableCoroutine<JSONObject> { continuation ->
            val json = JSONObject(response.body?.string() ?: "{}")
            body?.close()
            continuation.resume(json)
        }
        // At most one value is emitted per invoke, and only after a successful status and decode.
        collector.emit(responseData.deserialize())
    }

    private fun Response.errorBody() = ApiErrorParser.parse(this)

    // The deserializer is read from the static field "c" of the response type.
    private fun JSONObject.deserialize(): mg0 =
        try {
            val deserializerField = JsonResponseData::class.java.getDeclaredField("c")
            // Comparing the field type before the cast gives a clear message, which the catch
            // below then wraps.
            if (deserializerField.type != ng0::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            (deserializerField.get(null) as ng0).deserialize(this)
        } catch (e: Exception) {
            // Every exception, including the type-check one, becomes DeserializationException with
            // the cause kept.
            throw DeserializationException(e)
        }

    // The serializer is read from the static field "c" of the request type.
    private fun pg0.toRequestBody(): RequestBody =
        try {
            val type = "application/json".toMediaType()
            // The static field must be typed qg0. Any failure here is wrapped as SerializationException.
            val serializerField = JsonRequestData::class.java.getDeclaredField("c")
            if (serializerField.type != qg0::class.java) {
                throw IllegalStateException("Serializer is not of the type JSONSerializer")
            }
            val body = (serializerField.get(null) as qg0).a(this).toString()
            body.toRequestBody(type)
        } catch (e: Exception) {
            // Because the body is built while the request is being assembled, these failures
            // surface before any network call is made.
            throw SerializationException(e)
        }
}
