package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.internal.core.data.model.AppConfig
import com.ixrevan.sns.internal.core.data.model.Applicant
import com.ixrevan.sns.internal.core.data.model.ApiResponse
import com.ixrevan.sns.internal.log.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class DataRepository {
    private suspend fun applicantLoadLambdaP(x: Boolean, y: String): ApiResult<Applicant> { return dataSource.loadResult(x, y) }
    private suspend fun applicantLoadLambdaQ(x: Boolean, y: String): ApiResult<Applicant> { return applicantDataSource.loadResult(x, y) }

    private suspend fun documentsLoadLambda(x: Boolean): ApiResult<AppConfig> { return dynamicDataSource.loadResult(x) }

    private suspend fun statusLoadLambda(): ApiResult<StatusSource.StatusResponse> { return statusDataSource.loadResult(false) }

    private suspend fun modelLoadLambda(x: Boolean): ApiResult<ApiResponse> { return apiResponseDataSource.loadResult(x) }

    private suspend fun asyncSecondLoader() { apiResponseDataSource.refresh() }

    private suspend fun refreshLevelCoroutine() { dataSource.loadResult(false, null) }

    // Reloads the data and refreshes the config when the applicant's level has changed.
    private suspend fun updateDocumentStatusCoroutine2(scope: CoroutineScope) {
        // Any failure is only logged, so notifyDataChanged is skipped for that call.
        try {
            // Read before the reload so it can be compared with the refreshed level.
            val oldStatus = apiResponseDataSource.load(false).review()?.levelName()

            // Both reloads run concurrently; awaitAll waits for both and rethrows the first
            // failure into the catch below.
            awaitAll(
                scope.async { refreshLevelCoroutine() },
                scope.async { asyncSecondLoader() },
            )

            val status = apiResponseDataSource.load(false)
            val newStatus = status.review()?.levelName()
            // A level that turns null counts as no change, but a move from null to a named level
            // counts as a change.
            val levelChanged = newStatus != oldStatus && newStatus != null

            CoreLogger.v("DataRepository", "level changed $levelChanged")

            if (levelChanged) {
                dynamicDataSource.refresh(true)
            }
            notifyDataChanged()
        } catch (e: Throwable) {
            CoreLogger.v("DataRepository", "updateDocumentStatusAndApplicantAction: update error ${e.message}")
            AppLogger.v("DataRepository", "update exception: $e")
        }
    }
}
