package unnamed

import androidx.work.OneTimeWorkRequest
import com.pelmemex.feature.widget.portfolio.impl.data.worker.PortfolioWidgetFetchDataWorker

/**
 * Fetches the portfolio widgets' data once, now.
 */
class RefreshUseCase {
    fun refresh() {
        WorkManagerHolder().workManager.enqueue(OneTimeWorkRequest.from(PortfolioWidgetFetchDataWorker::class.java))
    }
}
