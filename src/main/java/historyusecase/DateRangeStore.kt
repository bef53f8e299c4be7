package historyusecase

import com.pelmemex.feature.trading.platform.history.domain.model.DateRange
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the history date range for the app session, so a new history screen starts from the last
 * chosen range. Today until one is chosen.
 */
@Singleton
class DateRangeStore @Inject constructor() {

    var dateRange: DateRange = DateRange.Today
        private set

    fun saveDateRange(range: DateRange) {
        dateRange = range
    }
}
