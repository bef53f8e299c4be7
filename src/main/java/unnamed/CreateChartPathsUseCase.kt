package unnamed

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

/**
 * Builds the price series a widget chart is drawn from: the sell price of each point, oldest first.
 */
class CreateChartPathsUseCase {
    operator fun invoke(accountId: AccountId, actions: List<InstrumentActions.Action>): List<Double> =
        actions.map { it.sell }
}
