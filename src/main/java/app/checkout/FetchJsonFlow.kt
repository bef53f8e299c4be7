/*
 * Performs a GET with the given headers, suspends until the response arrives, rejects unsuccessful
 * statuses, and emits the JSON body deserialized by PaymentMethodTokenResponse's static
 * deserializer.
 */
package app.checkout

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import kotlin.coroutines.resume

class FetchJsonFlow(
    private val client: Provider2,
    private val url: String,
    private val headers: Map<String, String>
) : suspend (FlowCollector<mg0>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<mg0>) {
        val request = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .get()
            .build()
        val call = CallFactory.newCall(client, request, "okHttpClient\n            .newCall(request)")
        // The same CancellableCallCallback is both the enqueue callback and the cancellation
        // handler, so coroutine cancellation is routed to it.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val bi = CancellableCallCallback(continuation, call)
            FirebasePerfOkHttpClient.enqueue(call, bi)
            continuation.invokeOnCancellation(bi)
        }

        // isSuccessful holds only for codes 200 to 299; any other code becomes an ApiException2
        // carrying the code and the parsed error body.
        if (!response.isSuccessful) {
            throw ApiException2(
                response.code,
                ApiErrorParser.parse(response),
            )
        }

        val body = response.body
        val responseJson = suspendCancellableCoroutine<JSONObject> { continuation ->
            val json = JSONObject(body?.string() ?: "{}")
            body?.close()
            continuation.resume(json)
        }
        // The deserializer is read reflectively from the model's static field "b"
        val deserialized: mg0 = try {
            val declaredField = PaymentMethodTokenResponse::class.java.getDeclaredField("b")
            if (declaredField.type != ng0::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            (declaredField.get(null) as ng0).deserialize(responseJson)
        } catch (e: Exception) {
            // Any failure here, including a missing field or a null field value, is wrapped in
            // DeserializationException.
            throw DeserializationException(e)
        }
        collector.emit(deserialized)
    }
}
