package unnamed

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

/**
 * Gives the widgets their spark line charts, one [ChartRecord] per instrument name in the same
 * order, from the instruments' hourly trendbars; fails with [WorkTimeoutMarker] while no chart source answers.
 */
class SparkLineChartsWidgetUseCase(private val directRepository: DirectRepository) {
    suspend operator fun invoke(accountId: AccountId, instrumentNames: List<String>): Outcome<List<ChartRecord>, Any> {
        val charts = instrumentNames.map { name ->
            val actions = widgetHourlyActions(directRepository, name)
            if (actions.isEmpty()) return Outcome.Error(WorkTimeoutMarker)
            ChartRecord(actions.map { it.sell }, actions.last().sell, actions)
        }
        return Outcome.Success(charts)
    }
}
