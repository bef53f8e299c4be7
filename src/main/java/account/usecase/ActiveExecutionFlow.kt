/*
 * Narrows the trader execution stream to executions whose account id matches the active account at
 * the moment each item arrives.
 */
package account.usecase

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import trading.bidask.TraderExecutionFlow

/**
 * The active account is read again for every execution, so a switch of account takes effect on the
 * next item without rebuilding the flow.
 */
class ActiveExecutionFlow @Inject constructor(
    private val activeAccount: CurrentAccountUseCase,
    private val executionSource: TraderExecutionFlow
) {
    // Passes on only the executions that belong to the currently active account.
    operator fun invoke(): Flow<Pair<AccountId, ExecutionSymbol>> =
        executionSource().filter { (accountId, _) ->
            activeAccount()?.id == accountId
        }
}
