package unnamed

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

/**
 * Gives the popular instruments' names for an account; empty while none are known.
 */
class PopularInstrumentNamesUseCase {
    suspend operator fun invoke(accountId: AccountId): List<String> = emptyList()
}
