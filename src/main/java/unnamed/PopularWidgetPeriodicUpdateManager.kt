package unnamed

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import com.pelmemex.feature.widget.popular.impl.data.worker.PopularWidgetFetchDataWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules and cancels the popular widget's periodic refresh, as the portfolio widget's receiver
 * does for its own: every 20 minutes on a connected network and a battery that is not low.
 */
class PopularWidgetPeriodicUpdateManager {
    private val workManagerHolder = WorkManagerHolder()

    fun schedule() {
        val request = PeriodicWorkRequest.Builder(PopularWidgetFetchDataWorker::class.java, 20L, TimeUnit.MINUTES)
            .addTag(TAG)
            .setConstraints(Constraints(NetworkType.CONNECTED, false, false, true, false, -1L, -1L, emptySet()))
            .setInputData(Data.Builder().putBoolean("widget_worker_input_is_periodic", true).build())
            .build()
        workManagerHolder.workManager.enqueueUniquePeriodicWork(UNIQUE_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun cancel() {
        workManagerHolder.workManager.cancelAllWorkByTag(TAG)
    }

    private companion object {
        const val TAG = "tag_popular_widget_periodic_update"
        const val UNIQUE_NAME = "popular_widget_periodic_update"
    }
}
