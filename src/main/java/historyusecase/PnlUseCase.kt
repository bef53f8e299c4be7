package historyusecase

import account.usecase.AccountByLoginUseCase
import account.usecase.ActiveExecutionFlow
import app.trading.EventTypeResolver
import app.trading.history2.mapToClosedPosition
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionEvent
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol
import com.pelmemex.feature.trading.platform.history.domain.model.ClosedPosition
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Positions closed from now on, each with totalPnl = [currentTotalPnl] plus its own profit.
 * Only closing and partly closing executions count.
 */
class PnlUseCase @Inject constructor(
    private val executionSymbols: ActiveExecutionFlow,
    private val eventTypes: EventTypeResolver,
    private val accountResolver: AccountByLoginUseCase,
) {
    // The history subscribes again on each new total P&L, while the closing execution is still being handed out:
    // that subscription receives the same execution, which counts once.
    private var lastClosing: ExecutionSymbol? = null

    operator fun invoke(currentTotalPnl: BigDecimal): Flow<ClosedPosition> =
        executionSymbols().mapNotNull { (accountId, executionSymbol) ->
            val type = eventTypes(executionSymbol.event, accountId)
            if (type != ExecutionEvent.Type.CLOSED && type != ExecutionEvent.Type.PARTIALLY_CLOSED) return@mapNotNull null
            if (executionSymbol === lastClosing) return@mapNotNull null
            lastClosing = executionSymbol
            val account = accountResolver(accountId) ?: return@mapNotNull null
            executionSymbol.mapToClosedPosition(account.accountType, emptyList(), currentTotalPnl)
        }
}
