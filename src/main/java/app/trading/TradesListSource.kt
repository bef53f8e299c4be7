/*
 * Passes an account id straight to the repository's trades-list flow.
 */
package app.trading

import com.pelmemex.feature.trading.core.domain.model.trades_list.TradesList
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The trades list of one account as it changes.
 */
class TradesListSource @Inject internal constructor(
    private val tradeRepository: TradeRepository,
) {
    /**
     * Unlike TradesLoader, no account lookup happens here; the repository flow is returned as is.
     */
    operator fun invoke(accountId: AccountId): Flow<TradesList> = tradeRepository.getTradesListFlow(accountId)
}
