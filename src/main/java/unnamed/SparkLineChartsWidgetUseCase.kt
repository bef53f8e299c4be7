package unnamed

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

/**
 * Gives the widgets their spark line charts, one [ChartRecord] per instrument name in the same
 * order; fails with [WorkTimeoutMarker] while no chart source answers.
 */
class SparkLineChartsWidgetUseCase {
    suspend operator fun invoke(accountId: AccountId, instrumentNames: List<String>): Outcome<List<ChartRecord>, Any> =
        Outcome.Error(WorkTimeoutMarker)
}
