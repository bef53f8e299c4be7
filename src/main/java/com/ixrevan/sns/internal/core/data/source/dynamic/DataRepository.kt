/*
 * Gathers the SDK's applicant, level, config, status and document sources in one repository, and
 * keeps their combined result in the data state flow. The config comes from dataSource.
 * loadDocumentsResponse uses it to pick a documents endpoint, and loadDocuments turns the response
 * into the ApiResponse that apiResponseDataSource serves. updateDocumentStatusCoroutine2 reads the
 * level name, refreshes level and documents in parallel, refreshes the config when the level
 * changed, and only then calls persist. Flag and string loading add fallbacks: a failed flag load
 * gives an empty list, and strings from the init config win over fetched ones.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.internal.core.common.LocaleUtils
import com.ixrevan.sns.internal.core.common.SdkSettings
import com.ixrevan.sns.internal.core.common.createJson
import com.ixrevan.sns.internal.core.data.model.ApiResponse
import com.ixrevan.sns.internal.core.data.model.AppConfig
import com.ixrevan.sns.internal.core.data.model.Applicant
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.model.remote.RemoteDocumentData
import com.ixrevan.sns.internal.core.data.model.remote.response.DocumentsResponse
import com.ixrevan.sns.internal.core.data.model.remote.RemoteDocumentMapper.toDocumentResult
import com.ixrevan.sns.internal.core.data.source.common.ApiService
import com.ixrevan.sns.internal.ff.FeatureFlagManager
import com.ixrevan.sns.internal.log.AppLogger
import com.ixrevan.sns.internal.log.logTag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.decodeFromString
import java.util.concurrent.CancellationException

internal class DataRepository(
    private val dataSource: DataSource,
    private val api: ApiService,
    private val auxDataSource: DataSource,
    internal val idProvider: IdProvider,
    internal val tokenStore: TokenStore,
    internal val scope: CoroutineScope,
    internal val dispatcher: CoroutineDispatcher,
) {

    // The rest of the class, which its pieces and the functions below read (written from their calls): the vendor's
    // API, the sources of the applicant, its level, config, status and documents, and what it keeps of the last load.
    internal val apiService: ApiService get() = api
    private val applicantSource = Source { key -> FetchCachedLambda(this)(key, null) }
    private val levelSource = Source { key -> FetchRemoteLambda(this)(key, null) }
    private val levelChangeSource = Source { false }
    private val applicantDataSource get() = applicantSource
    /**
     * Casts the first emission of dataSource to AppConfig, so any other data type there throws
     * ClassCastException.
     */
    private val dynamicDataSource = Source { dataSource.dataFlow().first().data as AppConfig }
    /**
     * Status is built from the applicant's review, so each status load goes through
     * applicantSource.
     */
    private val statusDataSource = Source { StatusSource.StatusResponse(applicantSource.load().review) }
    private val apiResponseDataSource = Source { loadDocuments() }
    /**
     * Passes the same force flag to both the applicant load and the documents load.
     */
    internal val dataLoader = DataLoader { force ->
        DynamicDataSource.DynamicSourceData(applicantSource.load(force), apiResponseDataSource.load(force).documents)
    }

    /** The applicant and its documents as last kept, which the SDK's screens and the end of its flow read. */
    internal val data = MutableStateFlow<DynamicDataSource.DynamicSourceData?>(null)

    /**
     * These hand out the source objects themselves, so calling clear or refresh on them from
     * outside acts on this repository's state.
     */
    internal fun applicantSource() = applicantSource
    internal fun levelSource() = levelSource
    internal fun levelChangeSource() = levelChangeSource
    internal fun tokenSource() = dataSource
    internal fun configSource() = auxDataSource
    internal fun settings() = tokenStore

    /** Keeps what the sources hold now. */
    internal suspend fun persist() {
        // If the load fails, getOrThrow rethrows before the assignment, and data keeps its
        // previous value.
        data.value = LoadDataLambda(this)().getOrThrow()
    }

    private suspend fun notifyDataChanged() = persist()

    /** Reloads the applicant and its level, and keeps them. */
    internal suspend fun reloadApplicant(scope: CoroutineScope) = updateDocumentStatusCoroutine(scope)

    /** Reloads the documents and the level, and keeps them. */
    internal suspend fun reloadDocuments(scope: CoroutineScope) = updateDocumentStatusCoroutine2(scope)

    /** Drops what the sources keep, so that the next load asks the service. */
    internal fun invalidateCache() {
        // Clears six sources; idProvider, tokenStore and the data flow are left as they are.
        listOf(dataSource, auxDataSource, applicantSource, levelSource, statusDataSource, apiResponseDataSource).forEach { it.clear() }
    }

    /**
     * Cancelled by onSocketCompleted, and stays null until something assigns it.
     */
    private var socketJob: Job? = null

    private suspend fun loadDocuments(): ApiResponse {
        val response = loadDocumentsResponse()
        // Each (type, data) entry becomes one Document; a null data gives a Document with a null
        // result instead of being dropped.
        val documents = response.data.map { (type, data) ->
            Document(
                type = type,
                result = data?.let { toDocumentResult(it) }
            )
        }
        // On the action path, documentsUrl and flags are null (see the end of
        // loadDocumentsResponse).
        return ApiResponse(response.documentsUrl, documents, response.flags)
    }

    private suspend fun loadDocumentsResponse(): DocumentsResponse {
        // Throws "Config missing" both when the flow emits nothing and when its data is null.
        val config = dataSource.dataFlow().firstOrNull()?.data as AppConfig?
            ?: throw IllegalStateException("Config missing")
        val action = config.action
        // Without an action, the plain documents endpoint is used; otherwise the endpoint for
        // action.id is used.
        return if (action == null) {
            api.documents()
        } else {
            // Action documents arrive as raw JSON keyed by document type
            val documents = createJson().decodeFromString<Map<String, RemoteDocumentData?>>(
                api.documents(action.id).toString()
            )
            DocumentsResponse(null, documents.mapKeys { (key, _) -> DocumentType(key) }, null)
        }
    }

    private fun onSocketError(th: Throwable) {
        // Only logs the message; it does not cancel socketJob.
        CoreLogger.d("DataRepository", "socket flow exception: ${th.message}")
    }

    private fun onSocketCompleted() {
        // A null job is skipped; the field still holds the cancelled job afterwards.
        socketJob?.cancel()
    }

    private suspend fun loadFeatureFlags(): SourceData.FeatureFlags {
        return try {
            val request = FeatureFlagManager.request()
            // The flags are handed to FeatureFlagManager before they are returned, so the manager
            // only sees them on success.
            SourceData.FeatureFlags(
                api.featureFlags(request).map { (key, value) ->
                    SourceData.FeatureFlags.Item(key, value.state(), value.payload())
                }
            ).also { FeatureFlagManager.applyRemoteFlags(it) }
        } catch (e: Exception) {
            // Every caught exception ends in an empty flag list, but only those other than
            // CancellationException are logged.
            if (e !is CancellationException) {
                AppLogger.logError(logTag(), "Failed to parse remote FFs", e)
            }
            SourceData.FeatureFlags(listOf())
        }
    }

    private suspend fun loadStrings(): SourceData.Strings {
        val language = LocaleUtils.languageOf(SdkSettings.locale)
        // Values that are not strings are dropped, so {"a":"x","b":1} keeps only "a" to "x". The
        // result is made mutable so the init-config strings can be added below.
        val localizedStrings = api.localizedStrings(language).mapNotNull { (key, value) ->
            if (value is String) {
                key to value
            } else {
                null
            }
        }.toMap().toMutableMap()
        // Both branches end in api.remoteList(); the flag only chooses whether the call goes
        // through loadRemoteList.
        val remoteStrings = if (FeatureFlagManager.remoteStringsFlag().isEnabled()) {
            loadRemoteList(api)
        } else {
            api.remoteList()
        }
        // Strings from the init config override the loaded ones
        (SdkSettings.conf ?: SNSInitConfig()).strings?.let {
            localizedStrings.putAll(it)
        }
        return SourceData.Strings(localizedStrings, remoteStrings)
    }

    private suspend fun refreshAuxData() {
        auxDataSource.refresh()
    }

    private suspend fun refreshData() {
        dataSource.refresh()
    }

    private suspend fun applicantLoadLambdaP(x: Boolean, y: String): ApiResult<Applicant> { return dataSource.loadResult(x, y) }
    private suspend fun applicantLoadLambdaQ(x: Boolean, y: String): ApiResult<Applicant> { return applicantDataSource.loadResult(x, y) }

    private suspend fun documentsLoadLambda(x: Boolean): ApiResult<AppConfig> { return dynamicDataSource.loadResult(x) }

    private suspend fun statusLoadLambda(): ApiResult<StatusSource.StatusResponse> { return statusDataSource.loadResult(false) }

    private suspend fun modelLoadLambda(x: Boolean): ApiResult<ApiResponse> { return apiResponseDataSource.loadResult(x) }

    private suspend fun asyncSecondLoader() { apiResponseDataSource.refresh() }

    /**
     * Forces a load of dataSource with a null second argument and discards the result; it is used
     * for its side effect on the cached level.
     */
    private suspend fun refreshLevelCoroutine() { dataSource.loadResult(true, null) }

    // Reloads the data and refreshes the config when the applicant's level has changed.
    private suspend fun updateDocumentStatusCoroutine2(scope: CoroutineScope) {
        // Any failure other than cancellation is only logged, so notifyDataChanged is skipped for that call.
        try {
            // Read before the refreshes so the level can be compared afterwards.
            val oldStatus = dataSource.load(false).levelName

            // The two refreshes run concurrently in the caller's scope; if either fails, awaitAll
            // throws and the catch below handles it.
            awaitAll(
                scope.async { refreshLevelCoroutine() },
                scope.async { asyncSecondLoader() },
            )

            val status = dataSource.load(false)
            val newStatus = status.levelName
            // "a" to "b" counts as changed, "a" to null does not, and null to "b" does.
            val levelChanged = newStatus != oldStatus && newStatus != null

            CoreLogger.v("DataRepository", "level changed $levelChanged")

            if (levelChanged) {
                // A changed level can change the config, so the config source is refreshed with
                // true before the data is kept.
                dynamicDataSource.refresh(true)
            }
            // Reached only when every step above succeeded.
            notifyDataChanged()
        } catch (e: Throwable) {
            // Rethrown so that cancelling the caller's coroutine is not swallowed by the logging
            // below.
            if (e is CancellationException) throw e
            CoreLogger.v("DataRepository", "updateDocumentStatusAndApplicantAction: update error ${e.message}")
            AppLogger.v("DataRepository", "update exception: $e")
        }
    }

    companion object {

        /**
         * Fetches the remote list from the api it is given.
         */
        private suspend fun loadRemoteList(api: ApiService) = api.remoteList()
    }

}
