/*
 * Turns each execution event into a pair of account ID and event. The trader ID is taken from the
 * event's position, falling back to the order's trader ID when the position or its ID is absent.
 * Events with neither ID are dropped by filterNotNull.
 */
package trading.bidask

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class TraderExecutionFlow @Inject constructor(
    private val repo: SolaceRepository,
) {

    operator fun invoke(): Flow<Pair<AccountId, ExecutionSymbol>> = repo.executionSymbol.map { it ->
        val position = it.event.position
        var traderId = position?.tradeData?.traderId
        val orderTraderId = it.event.order.tradeData.traderId
        if (traderId == null) {
            traderId = orderTraderId
        }
        if (traderId != null) AccountId(traderId) to it else null
    }.filterNotNull()

}
