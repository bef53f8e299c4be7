/*
 * Background job that loads a portfolio snapshot for each stored account id, saves each successful
 * one and then asks the widgets to redraw. With no accounts, it fails at once and puts a
 * serialized NoAccount error in the output data. A failure marks the run for retry only if its
 * error is a RetryableSnapshotError, and only periodic runs retry. Other failures are dropped, and
 * the run still reports success.
 */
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
import unnamed.WidgetPortfolioSnapshotUseCase as GetWidgetPortfolioSnapshotUseCase
import unnamed.PortfolioWidgetError
import unnamed.PortfolioWidgetDataUpdateHandler as PortfolioWidgetUpdateHandler
import unnamed.RetryableSnapshotError
import unnamed.SavePortfolioWidgetDataUseCase
import unnamed.WidgetConfigRepository as Storage
import unnamed.Success
import kotlinx.serialization.json.Json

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
    private val json: Json
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val accountIds = accountIndexRepository.getAccountIds()

        if (accountIds.isEmpty()) {
            // Stays null if serialization throws, and the output key is then written with a null
            // value.
            var errorJson: String? = null
            try {
                errorJson = json.encodeToString(PortfolioWidgetError.serializer(), PortfolioWidgetError.NoAccount)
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

        // One retryable failure from any account is enough to make the whole run eligible for
        // retry. A retry fetches every account again, including those that succeeded.
        var hasRetryableFailure = false

        accountIds.forEach { accountId ->
            val result = getWidgetPortfolioSnapshotUseCase(accountId)
            when (result) {
                is Success -> savePortfolioWidgetDataUseCase(result.value)
                is Failure -> {
                    if (result.error is RetryableSnapshotError) {
                        hasRetryableFailure = true
                    }

                }
            }
        }

        // Runs whether or not any snapshot succeeded, so the widgets redraw from whatever data is
        // currently saved.
        updateHandler.updateWidgets()

        if (hasRetryableFailure) {
            val isPeriodic = workerParams.inputData.getBoolean("portfolio_widget_worker_input_is_periodic", false)
            // runAttemptCount starts at 0, so a periodic run retries on attempts 0, 1 and 2 and
            // reports success on the fourth. A run without the periodic flag never retries.
            if (isPeriodic && runAttemptCount < 3) return Result.retry()
        }

        return Result.success()
    }
}
