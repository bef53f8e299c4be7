@file:JvmName("GraphqlErrors")

package app.apollo.errors

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.toJson

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

import timber.log.Timber
import com.apollographql.apollo3.ApolloCall

/**
 * Runs the call and returns its single result paired with null,
 * or null paired with the error that was thrown (which is also logged).
 */
suspend fun <D: Operation.Data> ApolloCall<D>.executeCatching(): Pair<ApolloResponse<D>?, Throwable?> = toFlow()
    .map<ApolloResponse<D>, Pair<ApolloResponse<D>?, Throwable?>> { Pair(it, null) }
    .catch { t ->
        Timber.e(t)
        // Emitting a failure pair instead of rethrowing gives single() a value to return.
        emit(null to t)
    }
    .single()

/**
 * Errors without a "code" extension are skipped, so the result can be shorter than this list.
 */
fun List<Error>.toErrorCodes(): List<String> = this.mapNotNull {
    it.extensions?.get("code")?.toString()
}

/**
 * The response data written as JSON, field names as the query declares them, for decoding into
 * the app's response models; null (and logged) when it cannot be written.
 */
fun Operation.Data.toJsonString(): String? = try {
    toJson()
} catch (e: Exception) {
    Timber.e(e)
    null
}
