/*
 * Sends an HTTP DELETE through OkHttp with Firebase Performance instrumentation and emits the
 * decoded result into the enclosing flow. A non-success status becomes ApiException2. A success
 * body is parsed as JSON and passed to the deserializer that the static field b of DeleteResponse
 * holds, which is read by reflection.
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

internal suspend fun FlowCollector<mg0>.deleteRequest(
    client: Provider2,
    url: String,
    headers: Map<String, String>
) {
    val request = Request.Builder()
        .url(url)
        .headers(headers.toHeaders())
        .delete()
        .build()

    val call = CallFactory.newCall(client, request, "okHttpClient\n            .newCall(request)")
    // Suspends until the callback resumes with the response. The callback is also registered as
    // the cancellation handler, so it is invoked if the coroutine is cancelled while waiting.
    val response = suspendCancellableCoroutine<Response> { cont ->
        val callback = CallAwaitCallback(cont, call)
        FirebasePerfOkHttpClient.enqueue(call, callback)
        cont.invokeOnCancellation(callback)
    }

    // isSuccessful is true only for codes 200 through 299, so a 404, for example, is thrown with
    // its parsed error body.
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
            // A missing field, a wrongly typed field or a failing deserialize all surface as
            // DeserializationException.
            val deserializerField = DeleteResponse::class.java.getDeclaredField("b")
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
