package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends the GraphQL operation [name] ([query] with [variables]) to the content endpoint at [url] and reads its data
 * with [read]; an HTTP error, a GraphQL error or no data is a Failure.
 */
suspend fun <T> contentQuery(
    client: OkHttpClient, url: String, name: String, query: String, variables: JSONObject, read: (JSONObject) -> T,
): SuccessOrFailure<T, Exception> = withContext(Dispatchers.IO) {
    try {
        val body = JSONObject().put("operationName", name).put("query", query).put("variables", variables).toString()
        val request = Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).execute().use { response ->
            val json = JSONObject(response.body?.string().orEmpty())
            val errors = json.optJSONArray("errors") ?: JSONArray()
            if (!response.isSuccessful || errors.length() > 0 || json.isNull("data")) {
                Failure(IllegalStateException(errors.optJSONObject(0)?.optString("message") ?: "HTTP ${response.code}"))
            } else {
                Success(read(json.getJSONObject("data")))
            }
        }
    } catch (e: Exception) {
        Failure(e)
    }
}
