// Stand-in for the unserved identity-verification SDK (Sumsub); written from the tree's DataRepository and its pieces
// only: the data layer's sources (each loads one kind of the applicant's data through the vendor's API, keeps it until
// refreshed or dropped), their results, the ids and token the API is asked with, and the sources' data kinds.
package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.internal.core.data.model.AppConfig
import com.ixrevan.sns.internal.core.data.model.Applicant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.cancellation.CancellationException

/** One kind of data, loaded by [fetch] (with the key asked for, or none) and kept until refreshed or [clear]ed. */
internal open class Source<T>(private val fetch: suspend (key: String?) -> T) {
    private var value: Result<T>? = null

    suspend fun load(forceDownload: Boolean = false, key: String? = null): T =
        value?.takeIf { !forceDownload }?.getOrNull() ?: fetch(key).also { value = Result.success(it) }

    suspend fun loadResult(forceDownload: Boolean, key: String? = null): ApiResult<T> = ApiResult.of { load(forceDownload, key) }

    suspend fun get(forceDownload: Boolean): ApiResult<T> = loadResult(forceDownload)

    suspend fun refresh(forceDownload: Boolean = true) {
        load(forceDownload)
    }

    /** Sets the value kept, as if it had been loaded. */
    fun update(data: T) {
        value = Result.success(data)
    }

    fun clear() {
        value = null
    }
}

/** The source that the repository is opened with: its flow gives the session's config; it loads the applicant. */
internal class DataSource(private val config: () -> AppConfig, fetch: suspend (key: String?) -> Applicant) : Source<Applicant>(fetch) {
    fun dataFlow(): Flow<Item> = flow { emit(Item(config())) }

    class Item(val data: Any?)
}

/** A load's outcome: its data, or the error that ended it (a cancellation is not caught). */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error(val error: Throwable) : ApiResult<Nothing>()

    fun getOrNull(): T? = if (this is Success) data else null

    fun getOrThrow(): T = when (this) {
        is Success -> data
        is Error -> throw error
    }

    companion object {
        suspend fun <T> of(load: suspend () -> T): ApiResult<T> = try {
            Success(load())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Error(e)
        }
    }
}

/** The ids that the vendor's API is asked with: the session's and the applicant's. */
class IdProvider(private val sessionId: String, private val applicantId: String) {
    fun getSessionId() = sessionId
    fun getApplicantId() = applicantId
}

/** The access token of the session, which the vendor's messages may replace. */
class TokenStore(private var token: String) {
    fun token() = token
    fun setToken(token: String) {
        this.token = token
    }
}

/** The data that the repository loads besides the applicant: feature flags, texts. */
sealed class SourceData {
    class FeatureFlags(val items: List<Item>) : SourceData() {
        class Item(val key: String, val state: Boolean, val payload: String?)
    }

    class Strings(val strings: Map<String, String>, val remote: Map<String, String>) : SourceData()
}

/** The applicant's review status, as the status source gives it. */
object StatusSource {
    class StatusResponse(val review: Applicant.Review)
}

/** Loads data as a result, each time asked (DataRepository's loader of what it keeps). */
internal class DataLoader<T>(private val fetch: suspend (forceDownload: Boolean) -> T) {
    suspend fun load(forceDownload: Boolean): ApiResult<T> = ApiResult.of { fetch(forceDownload) }
}
