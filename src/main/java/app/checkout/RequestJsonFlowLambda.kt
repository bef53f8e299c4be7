/*
 * Sends one JSON POST and emits the decoded response to a flow collector. The body is the payload
 * passed through the static qg0 serializer on JsonRequestPayload. The call is enqueued, and the
 * coroutine suspends until the callback resumes it. A non-2xx status becomes ApiException2
 * carrying the parsed error. Any other response is read as a JSONObject, decoded by the static ng0
 * deserializer on JsonResponsePayload and emitted once.
 */
package app.checkout

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

class RequestJsonFlowLambda(
    private val client: Provider2,
    private val url: String,
    private val headers: Map<String, String>,
    private val payload: pg0
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        collector: FlowCollector<mg0>
    ) {
        val request = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())

        // Any failure while building the body, including reflection errors, is rethrown wrapped in
        // SerializationException.
        val body = try {
            val mediaType = "application/json".toMediaType()
            // The serializer is looked up by its field name on the payload class.
            val serializerField = JsonRequestPayload::class.java.getDeclaredField("c")
            // A missing field makes getDeclaredField throw NoSuchFieldException, and a field of
            // another type is rejected here. Both end up as SerializationException.
            if (serializerField.type != qg0::class.java) {
                throw IllegalStateException("Serializer is not of the type JSONSerializer")
            }
            // Passing null to get reads the field as a static field. An instance field would throw
            // here and be wrapped like any other failure.
            RequestBody.create(
                mediaType,
                (serializerField.get(null) as qg0).a(payload).toString()
            )
        } catch (e: Exception) {
            throw SerializationException(e)
        }

        val call = CallFactory.newCall(
            client,
            request.post(body).build(),
            "okHttpClient\n            .newCall(request)"
        )

        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = CallContinuationCallback(continuation, call)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            // The same callback object is registered as the cancellation handler, so coroutine
            // cancellation is routed to it.
            continuation.invokeOnCancellation(callback)
        }

        // isSuccessful holds only for 2xx codes, so a 404, for example, throws here before the
        // body is parsed as JSON.
        if (!response.isSuccessful) {
            throw ApiException2(
                response.code,
                ApiErrorParser.parse(response)
            )
        }

        val responseBody = response.body

        val json = suspendCancellableCoroutine<JSONObject> { continuation ->
            val rawBody = response.body?.string()
            // An absent body is treated as an empty object. Malformed text throws JSONException,
            // which is not wrapped.
            val jsonObject = JSONObject(rawBody ?: "{}")
            responseBody?.close()
            continuation.resume(jsonObject)
        }

        val result = try {
            // The deserializer is looked up by its field name on the response class.
            val deserializerField = JsonResponsePayload::class.java.getDeclaredField("d")
            if (deserializerField.type != ng0::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            (deserializerField.get(null) as ng0).deserialize(json)
        } catch (e: Exception) {
            throw DeserializationException(e)
        }

        collector.emit(result)
    }
}
