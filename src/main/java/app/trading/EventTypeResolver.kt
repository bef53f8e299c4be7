package app.trading

import account.usecase.AccountByLoginUseCase
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionEvent
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import javax.inject.Inject

/**
 * Types an execution event by the rules of its account's platform; an unknown account uses the
 * MT4 rules.
 */
class EventTypeResolver @Inject constructor(
    private val accountByLogin: AccountByLoginUseCase
) {
    operator fun invoke(event: ExecutionEvent, accountId: AccountId): ExecutionEvent.Type =
        event.type(accountByLogin(accountId)?.accountType)
}
