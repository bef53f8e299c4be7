/*
 * Sends one JSON POST request over OkHttp and emits the decoded response to a flow collector. The
 * body is serialized by a serializer read from a static field, the call is enqueued and awaited by
 * suspending, and the response JSON is decoded by a deserializer read the same way. Each stage
 * raises its own exception type, so serialization, HTTP and deserialization failures stay
 * distinct.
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
import okhttp3.Response
import org.json.JSONObject
import kotlin.coroutines.resume

class JsonPostRequestFlow(
    private val client: Provider2,
    private val url: String,
    private val headers: Map<String, String>,
    private val body: pg0
) {

    suspend fun collectTo(collector: FlowCollector<mg0>) {
        val request =
            Request.Builder()
                .url(url)
                .headers(headers.toHeaders())
        var requestBody: RequestBody
        // Any failure while building the body, including a missing field or the type check below,
        // is rethrown as SerializationException.
        try {
            val mediaType = "application/json".toMediaType()
            // The serializer is read from its static field, looked up by name.
            val serializerField = SerializerHolder::class.java.getDeclaredField("serializer")
            if (serializerField.type != qg0::class.java) {
                throw IllegalStateException("Serializer is not of the type JSONSerializer")
            }
            // The serializer comes from SerializerHolder, not from the body object, and get(null)
            // only works because the field is static.
            requestBody = RequestBody.create(
                mediaType,
                (serializerField.get(null) as qg0).a(body).toString()
            )
        } catch (e: Exception) {
            throw SerializationException(e)
        }
        val call = client.okHttpClient
            .newCall(request.post(requestBody).build())
        // The same callback object receives the OkHttp result and is also registered as the
        // cancellation handler.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = CallContinuationCallback3(continuation, call)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            continuation.invokeOnCancellation(callback)
        }
        // A response outside the 2xx range stops here with its status code and the parsed error,
        // and its body is never read as JSON.
        if (!response.isSuccessful) throw ApiException2(response.code, ApiErrorParser.parse(response))
        val responseBody = response.body
        val jsonObject = suspendCancellableCoroutine<JSONObject> { continuation ->
            val json = JSONObject(response.body?.string() ?: "{}")
            responseBody?.close()
            continuation.resume(json)
        }
        val mg: mg0 = try {
            // The deserializer is read from its static field, looked up by name.
            val deserializerField = JsonResponseData::class.java.getDeclaredField("j")
            if (deserializerField.type != ng0::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            @Suppress("UNCHECKED_CAST")
            (deserializerField.get(null) as ng0).deserialize(jsonObject)
        } catch (e: Exception) {
            throw DeserializationException(e)
        }
        collector.emit(mg)
    }
}
