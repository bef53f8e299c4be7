/*
 * Sends a payload as a JSON POST to one URL and emits the decoded reply into a flow collector. The
 * serializer and deserializer come from static fields read by reflection, the HTTP call is awaited
 * by suspending, and a reply outside 2xx throws ApiException2 instead of emitting.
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
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import kotlin.coroutines.resume

internal class SendJsonRequest(
    private val client: Provider2,
    private val url: String,
    private val headers: Map<String, String>,
    private val payload: pg0
) {
    suspend operator fun invoke(flow: FlowCollector<mg0>) {
        val request = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .post(
                // The serializer is read reflectively from a static field of the request type
                try {
                    val mediaType = "application/json".toMediaType()
                    // get(null) below only works because the field is static; a missing field
                    // throws NoSuchFieldException, which the catch wraps.
                    val declaredField = JsonRequestData::class.java.getDeclaredField("a")
                    if (declaredField.type != qg0::class.java) {
                        // The field's declared type must be exactly qg0; a subtype fails this
                        // check.
                        throw IllegalStateException("Serializer is not of the type JSONSerializer")
                    }
                    @Suppress("UNCHECKED_CAST")
                    val serializer = declaredField.get(null) as qg0
                    serializer.a(payload).toString().toRequestBody(mediaType)
                } catch (e: Exception) {
                    // Every failure while building the body, including the type check above,
                    // becomes a SerializationException before any network call is made.
                    throw SerializationException(e)
                }
            )
            .build()
        val call = client.okHttpClient.newCall(request)
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = CallContinuationCallback2(continuation, call)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            // Registering the callback as the cancellation handler lets it act if the coroutine is
            // cancelled while the call is pending.
            continuation.invokeOnCancellation(callback)
        }
        // isSuccessful covers codes 200 to 299, so a 404, for example, goes to the else branch.
        if (response.isSuccessful) {
            val responseBody = response.body
            val json = suspendCancellableCoroutine<JSONObject> { continuation ->
                val jsonObject = JSONObject(response.body?.string() ?: "{}")
                responseBody?.close()
                continuation.resume(jsonObject)
            }
            // The deserializer is read reflectively from a static field of the response type
            val deserializedData = try {
                val declaredField = JsonResponseData::class.java.getDeclaredField("j")
                if (declaredField.type != ng0::class.java) {
                    throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
                }
                @Suppress("UNCHECKED_CAST")
                val deserializer = declaredField.get(null) as ng0
                deserializer.deserialize(json)
            } catch (e: Exception) {
                // As with serialization, lookup, type-check and decoding errors all surface as one
                // DeserializationException.
                throw DeserializationException(e)
            }
            flow.emit(deserializedData)
        } else {
            throw ApiException2(response.code, ApiErrorParser.parse(response))
        }
    }
}
