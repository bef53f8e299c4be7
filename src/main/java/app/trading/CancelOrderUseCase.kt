/*
 * Looks up the current account, then hands it with the order id to the repository's closeOrder.
 */
package app.trading

import account.usecase.CurrentAccountUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import javax.inject.Inject

/**
 * Cancels a pending order of the current account.
 */
class CancelOrderUseCase @Inject internal constructor(
    private val accountProvider: CurrentAccountUseCase,
    private val tradeRepository: TradeRepository,
) {
    suspend operator fun invoke(orderId: Long): Outcome<Unit, RemoteError<*>> {
        // Without a current account it returns an UnfamiliarError and never calls the repository.
        val account = accountProvider() ?: return Outcome.Error(UnfamiliarError())
        // The repository's outcome is returned unchanged.
        return tradeRepository.closeOrder(account, orderId)
    }
}
