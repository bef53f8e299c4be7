/*
 * Posts a JSON payload to a URL with OkHttp and emits the deserialized reply as a single mg0. The
 * request body comes from a serializer read reflectively from SerializerHolder. The call is
 * enqueued through Firebase Performance, and the coroutine suspends until the callback resumes it.
 * A non-2xx response becomes ApiException2 carrying the parsed error. Otherwise the body is read
 * as a JSONObject and passed to a deserializer read from JsonResponseData.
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

class FetchPaymentFlow(
    val repository: Provider2,
    val url: String,
    val headers: Map<String, String>,
    val payload: pg0
) : suspend (FlowCollector<mg0>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<mg0>) {
        val builder = Request.Builder().url(url).headers(headers.toHeaders())
        // Any failure here, including the type check, is rethrown as SerializationException.
        val requestBody: RequestBody = try {
            val mediaType = "application/json".toMediaType()
            // The JSON serializer is looked up reflectively and its type checked first
            val field = SerializerHolder::class.java.getDeclaredField("serializer")
            if (field.type != qg0::class.java) {
                throw IllegalStateException("Serializer is not of the type JSONSerializer")
            }
            RequestBody.create(mediaType, (field.get(null) as qg0).a(payload).toString())
        } catch (e: Exception) {
            throw SerializationException(e)
        }
        val call = CallFactory.newCall(repository, builder.post(requestBody).build(), "okHttpClient\n            .newCall(request)")
        // The callback is registered with invokeOnCancellation after enqueueing. A cancellation
        // that is already pending still reaches it, because the handler runs at once in that case.
        val response: Response = suspendCancellableCoroutine { continuation ->
            val callback = CancellableCallCallbackB(continuation, call)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            continuation.invokeOnCancellation(callback)
        }
        // isSuccessful covers codes 200 to 299, and any other code raises ApiException2 with that
        // code and the parsed error body.
        if (!response.isSuccessful) {
            throw ApiException2(response.code, ApiErrorParser.parse(response))
        }
        val responseBody = response.body
        val json: JSONObject = suspendCancellableCoroutine { continuation ->
            val content = JSONObject(response.body?.string() ?: "{}")
            responseBody?.close()
            continuation.resume(content)
        }
        // Deserialization failures, including the type check, become DeserializationException.
        val result: mg0 = try {
            // The JSON deserializer is looked up reflectively and its type checked first
            val field = JsonResponseData::class.java.getDeclaredField("j")
            if (field.type != ng0::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            (field.get(null) as ng0).deserialize(json)
        } catch (e: Exception) {
            throw DeserializationException(e)
        }
        flowCollector.emit(result)
    }
}
