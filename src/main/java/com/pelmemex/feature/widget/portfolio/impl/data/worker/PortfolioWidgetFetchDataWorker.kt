package com.pelmemex.feature.widget.portfolio.impl.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.AppLog
import unnamed.Failure
import unnamed.GetWidgetPortfolioSnapshotUseCase
import unnamed.PortfolioWidgetError
import unnamed.PortfolioWidgetUpdateHandler
import unnamed.RetryableSnapshotError
import unnamed.SavePortfolioWidgetDataUseCase
import unnamed.Storage
import unnamed.Success
import unnamed.hpg

/**
 * Worker that fetches and saves portfolio widget data for each stored account.
 */
@HiltWorker
class PortfolioWidgetFetchDataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val accountIndexRepository: Storage,
    private val getWidgetPortfolioSnapshotUseCase: GetWidgetPortfolioSnapshotUseCase,
    private val savePortfolioWidgetDataUseCase: SavePortfolioWidgetDataUseCase,
    private val updateHandler: PortfolioWidgetUpdateHandler,
    private val json: hpg
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val accountIds = accountIndexRepository.getAccountIds()

        // With no accounts the worker fails with a NoAccount error and skips updateWidgets(). If
        // serialization throws, the output error is null but failure is still returned.
        if (accountIds.isEmpty()) {
            var errorJson: String? = null
            try {
                errorJson = json.e(PortfolioWidgetError.serializer(), PortfolioWidgetError.NoAccount)
            } catch (e: Exception) {
                AppLog.log(4, e.message ?: "", null, e)
            }
            return Result.failure(
                Data.Builder().putString(
                    "portfolio_widget_worker_output_error",
                    errorJson
                ).build()
            )
        }

        var hasRetryableFailure = false

        // Accounts are handled independently: successes are saved even if others fail, and
        // non-retryable failures are ignored.
        accountIds.forEach { accountId ->
            val result = getWidgetPortfolioSnapshotUseCase(accountId)
            when (result) {
                is Success -> savePortfolioWidgetDataUseCase(result.a)
                is Failure -> {
                    if (result.a is RetryableSnapshotError) {
                        hasRetryableFailure = true
                    }

                }
            }
        }

        // Runs before the retry decision, so this run's saved data shows even if a retry follows.
        updateHandler.updateWidgets()

        if (hasRetryableFailure) {
            val isPeriodic = workerParams.inputData.getBoolean("portfolio_widget_worker_input_is_periodic", false)
            // Only periodic runs retry; the flag defaults to false. With runAttemptCount starting
            // at 0, that allows three retries (four runs), then success.
            if (isPeriodic && runAttemptCount < 3) return Result.retry()
        }

        return Result.success()
    }
}
