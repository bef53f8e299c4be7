package unnamed

import androidx.glance.GlanceId
import androidx.work.OneTimeWorkRequest
import com.pelmemex.feature.widget.popular.impl.data.worker.PopularWidgetFetchDataWorker

/**
 * Refreshes the popular widget on a user action: runs its fetch once, now, which saves the rows and
 * redraws the widget.
 */
class PopularWidgetController {
    suspend fun refresh(glanceId: GlanceId) {
        WorkManagerHolder().workManager.enqueue(OneTimeWorkRequest.from(PopularWidgetFetchDataWorker::class.java))
    }
}
