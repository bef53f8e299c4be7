/*
 * Performs one JSON POST as a cold flow. The payload is serialized by a serializer held in a
 * static field, and the request is enqueued on OkHttp through Firebase Performance
 * instrumentation. The response is then parsed into a JSONObject and deserialized into a single
 * emitted value. Nothing runs until the flow is collected, and each collection sends a new
 * request. Serialization, HTTP and deserialization failures surface as SerializationException,
 * ApiException2 and DeserializationException.
 */
package app.checkout

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

class HttpRequestFlow(
    private val client: Provider2,
    private val url: String,
    private val headers: Map<String, String>,
    private val payload: pg0
) {
    fun request(): Flow<mg0> = flow {
        val requestBuilder = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())

        // The JSON serializer is read from a static field of the holder class.
        val body = try {
            val mediaType = "application/json".toMediaType()
            // The field type is checked before the read, so a wrong type fails with a clear
            // message. Any failure surfaces as SerializationException.
            val fields = PostRequest::class.java.getDeclaredField("f")
            val requestBodyType = qg0::class.java
            val actualType = fields.type
            if (actualType != requestBodyType) {
                throw IllegalStateException("Serializer is not of the type JSONSerializer")
            }
            // fields.get(null) reads a static field; the serializer's result is turned into a
            // string and sent as the JSON body.
            RequestBody.create(mediaType, (fields.get(null) as qg0).a(payload).toString())
        } catch (e: Exception) {
            throw SerializationException(e)
        }

        val call = CallFactory.newCall(client, requestBuilder.post(body).build(), "okHttpClient\n            .newCall(request)")
        // Suspends until the callback resumes it; registering the callback for cancellation lets
        // it react when the collecting coroutine is cancelled.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = OkHttpContinuationCallback2(continuation, call)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            continuation.invokeOnCancellation(callback)
        }

        // Any status outside 2xx becomes ApiException2 with the parsed error body, so later steps
        // only see successful responses.
        val response1 = if (!response.isSuccessful) {
            val errorResponse = ApiErrorParser.parse(response)
            val i = response.code
            throw ApiException2(i, errorResponse)
        } else {
            response
        }

        val responseBody = response1.body
        val parsed = suspendCancellableCoroutine<JSONObject> { continuation ->
            val string = response1.body?.string()
            // A missing body is treated as an empty JSON object; text that is not a JSON object
            // makes JSONObject throw here, outside the DeserializationException wrapping.
            val jsonObject = JSONObject(string ?: "{}")
            responseBody?.close()
            continuation.resume(jsonObject)
        }
        val serializable2 = try {
            // Same type check as for the serializer. Failures become
            // DeserializationException.
            val fields1 = PostResponse::class.java.getDeclaredField("c")
            val factory2 = ng0::class.java
            val actualType1 = fields1.type
            if (actualType1 != factory2) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            (fields1.get(null) as ng0).deserialize(parsed)
        } catch (e: Exception) {
            throw DeserializationException(e)
        }

        // Exactly one value is emitted per collection.
        emit(serializable2)
    }
}
