package tradingavailability

import app.client.HasTradingAccountsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether the user can trade, as a flow for the trading container: one answer from the user's trading accounts
 * (a last selected account, else the server's account list).
 */
class GetTradingAvailableFlowUseCase(
    private val hasTradingAccountsUseCase: HasTradingAccountsUseCase,
) {
    operator fun invoke(): Flow<Boolean> = flow { emit(hasTradingAccountsUseCase()) }
}
