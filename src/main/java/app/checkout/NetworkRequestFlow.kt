/*
 * Performs one JSON POST and emits the decoded response. The payload is serialized by a serializer
 * read reflectively from RequestPayload, then sent through the client in httpClientHolder with
 * Firebase performance tracing. The reply is deserialized by the one read from ResponsePayload.
 * Failures are wrapped by stage: SerializationException while encoding, ApiException2 for
 * unsuccessful replies, DeserializationException while decoding.
 */
package app.checkout

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.primer.android.internal.Serializable2
import io.primer.android.internal.Serializer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject
import kotlin.coroutines.resume

class NetworkRequestFlow(
    private val httpClientHolder: Provider2,
    private val url: String,
    private val headers: Map<String, String>,
    private val payload: Serializer,
) {

    suspend fun invoke(collector: FlowCollector<Serializable2>) {
        val request =
            okhttp3.Request
                .Builder()
                .url(url)
                .headers(headers.toHeaders())
        // Any failure in this block, including a missing field or the type check, is rethrown as
        // SerializationException wrapping the cause.
        val body =
            try {
                val mediaType = "application/json".toMediaType()
                // The JSON serializer is held in the static field "b" of the request payload type.
                val field =
                    RequestPayload::class.java
                        .getDeclaredField("b")
                // The field is read with a null receiver, so it must be static. The type check
                // guards the cast that follows.
                if (field.type == io.primer.android.internal.TimerTypeSerializer::class.java) {
                    val serializer =
                        field
                            .get(null) as io.primer.android.internal.TimerTypeSerializer
                    val json = serializer.serialize(payload)
                    okhttp3.RequestBody.create(mediaType, json.toString())
                } else {
                    throw IllegalStateException(
                        "Serializer is not of the type JSONSerializer",
                    )
                }
            } catch (e: Exception) {
                throw SerializationException(e)
            }
        val call =
            CallFactory.newCall(
                httpClientHolder,
                request.post(body).build(),
                "okHttpClient\n            .newCall(request)",
            )
        // Suspends until the callback resumes the continuation. The same callback is registered as
        // the cancellation handler, so it is notified if the coroutine is cancelled.
        val result: okhttp3.Response =
            suspendCancellableCoroutine { continuation ->
                val callback =
                    OkHttpContinuationCallback(
                        continuation,
                        call,
                    )
                FirebasePerfOkHttpClient.enqueue(call, callback)
                continuation.invokeOnCancellation(callback)
            }
        // isSuccessful covers codes 200..299. For example, a 404 reply has its error body parsed
        // and is thrown as ApiException2 with code 404.
        if (!result.isSuccessful) {
            val errorBody = ApiErrorParser.parse(result)
            throw ApiException2(result.code, errorBody)
        }
        val responseBody = result.body
        val json: JSONObject =
            suspendCancellableCoroutine { continuation ->
                val parsed = JSONObject(result.body?.string() ?: "{}")
                responseBody?.close()
                continuation.resume(parsed)
            }
        val response =
            try {
                // The JSON deserializer is held in the static field "b" of the response payload type.
                val field =
                    ResponsePayload::class.java
                        .getDeclaredField("b")
                if (field.type == io.primer.android.internal.Factory2::class.java) {
                    val deserializer =
                        field.get(null) as io.primer.android.internal.Factory2
                    deserializer.deserialize(json)
                } else {
                    throw IllegalStateException(
                        "Deserializer is not of the type JSONDeserializer",
                    )
                }
            } catch (e: Exception) {
                throw DeserializationException(e)
            }
        // Exactly one value is emitted per invoke.
        collector.emit(response)
    }
}
