package instruments

import app.bidask.Instrument
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import javax.inject.Inject

/**
 * Looks up one instrument of an account by its symbol name; null when the account has none.
 */
class GetInstrumentUseCase @Inject constructor(
    private val tradingRepository: TradingRepository,
) {
    suspend operator fun invoke(accountId: AccountId, symbol: String): Instrument? =
        tradingRepository.getInstrument(accountId, symbol)
}
