/*
 * Sends an HTTP POST with a JSON body through OkHttp with Firebase Performance instrumentation and
 * emits the decoded result into the enclosing flow. The body is produced by the qg0 instance in
 * PostRequest's static field f, which is read by reflection. Failures during that step become
 * SerializationException before any network call. Non-success statuses throw ApiException2.
 * Success bodies are parsed as JSON and decoded by the ng0 instance in PostResponse's static field
 * c.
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

internal suspend fun FlowCollector<mg0>.postRequest(
    client: Provider2,
    url: String,
    headers: Map<String, String>,
    body: pg0
) {
    val request = Request.Builder()
        .url(url)
        .headers(headers.toHeaders())
        .post(
            try {
                // The catch below wraps every failure in this block, including the type-check
                // IllegalStateException and NoSuchFieldException, as SerializationException.
                val mediaType = "application/json".toMediaType()
                // The serializer is kept in a static field of the request model
                val serializerField = PostRequest::class.java.getDeclaredField("f")
                if (serializerField.type != qg0::class.java) {
                    throw IllegalStateException("Serializer is not of the type JSONSerializer")
                }
                // The value from a(body) is converted with toString() and sent as the request body
                // with the JSON media type.
                RequestBody.create(mediaType, (serializerField.get(null) as qg0).a(body).toString())
            } catch (e: Exception) {
                throw SerializationException(e)
            }
        ).build()

    val call = CallFactory.newCall(client, request, "okHttpClient\n            .newCall(request)")
    // Suspends until the callback resumes with the response. The callback is also registered as
    // the cancellation handler for a cancelled coroutine.
    val response = suspendCancellableCoroutine<Response> { cont ->
        val callback = OkHttpContinuationCallback(cont, call)
        FirebasePerfOkHttpClient.enqueue(call, callback)
        cont.invokeOnCancellation(callback)
    }

    // Only codes 200 through 299 pass. A 500, for example, throws with the parsed error body.
    if (!response.isSuccessful) {
        throw ApiException2(code = response.code, errorResponse = ApiErrorParser.parse(response))
    } else {
        val body = response.body
        val json = suspendCancellableCoroutine<JSONObject> { cont ->
            val parsed = JSONObject(response.body?.string() ?: "{}")
            body?.close()
            cont.resume(parsed)
        }
        // The deserializer is kept in a static field of the response model
        val result = try {
            // Lookup, type-check and deserialize failures are all rethrown as
            // DeserializationException.
            val deserializerField = PostResponse::class.java.getDeclaredField("c")
            if (deserializerField.type != ng0::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            (deserializerField.get(null) as ng0).deserialize(json)
        } catch (e: Exception) {
            throw DeserializationException(e)
        }
        emit(result)
    }
}
