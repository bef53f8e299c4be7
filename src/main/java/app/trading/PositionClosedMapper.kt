/*
 * Turns a stream of account id and execution symbol pairs into PositionClosedEvent values. invoke
 * wraps the source in ClosedEventFlow, which lets through only pairs whose resolved type is CLOSED
 * or PARTIALLY_CLOSED. Each surviving pair is then mapped, and it is dropped when the account
 * lookup fails or the deal or position it needs is null. Mt5Type accounts are built from the deal
 * and other accounts from the position. The event type is resolved twice for each emitted pair,
 * once in the filter and once during mapping.
 */
package app.trading

import account.usecase.AccountByLoginUseCase
import account.usecase.ActiveExecutionFlow
import app.uikit.button.OrderSide
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.AccountType
import app.util3.BigDecimal_HUNDRED
import app.util3.EMPTY
import app.util3.orZero
import app.util3.safeDivide
import com.pelmemex.feature.trading.core.domain.model.Deal
import com.pelmemex.feature.trading.core.domain.model.execution.DealAction
import com.pelmemex.feature.trading.core.domain.model.execution.DealEntry
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionEvent
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position
import com.pelmemex.feature.trading.platform.domain.model.PositionClosedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The same eventTypes instance is used by the filter and by the mapping step, so both classify
 * events with one resolver.
 */
class PositionClosedMapper @Inject constructor(
    private val executionSymbols: ActiveExecutionFlow,
    private val eventTypes: EventTypeResolver,
    private val accountResolver: AccountByLoginUseCase
) {
    /**
     * Filtering runs before mapNotNull, so accountResolver is only called for closing events.
     */
    operator fun invoke(): Flow<PositionClosedEvent> =
        executionSymbols.invoke()
            .closedEvents()
            .mapNotNull { it.closedEvent(accountResolver) }

    private fun Pair<AccountId, ExecutionSymbol>.closedEvent(
        accountResolver: AccountByLoginUseCase
    ): PositionClosedEvent? {
        val accountId = first
        val eventType = second

        // An unknown login yields null here, and mapNotNull then skips the event.
        val account = accountResolver(accountId) ?: return null
        // The type is resolved again only to set isPartiallyClosed on the result.
        val eventType1 = eventTypes(eventType.event, accountId)

        // Closing deals carry the related order id in their comment as "to #<id>"
        val relatedOrderId = eventType.event.deal?.comment
            ?.takeIf { it.contains("to #") }
            ?.replace("to #", String.EMPTY)
            ?.toLongOrNull()

        // When the symbol is absent, the defaults are 5 digits, a contract size of one and an
        // empty unit.
        val digits = eventType.symbol?.digits ?: 5
        val contractSize = eventType.symbol?.contractSize ?: BigDecimal.ONE
        val unitOfMeasure = eventType.symbol?.unitOfMeasure ?: ""

        // The account type picks the data source. If the chosen deal or position is null, the
        // event is dropped.
        return if (account.accountType is AccountType.Mt5Type) {
            mapDeal(
                deal = eventType.event.deal,
                digits = digits,
                contractSize = contractSize,
                unitOfMeasure = unitOfMeasure,
                relatedId = relatedOrderId,
                eventType = eventType1
            )
        } else {
            mapPosition(
                position = eventType.event.position,
                digits = digits,
                contractSize = contractSize,
                unitOfMeasure = unitOfMeasure,
                relatedId = relatedOrderId,
                eventType = eventType1
            )
        }
    }

    // --------------------
    // Mappers
    // --------------------

    private fun mapDeal(
        deal: Deal?,
        digits: Int,
        contractSize: BigDecimal,
        unitOfMeasure: String,
        relatedId: Long?,
        eventType: ExecutionEvent.Type
    ): PositionClosedEvent? {
        if (deal == null) return null

        // A deal with entry In gets a close price of zero. Any other entry uses the deal price,
        // and a null price also falls back through orZero.
        val closedPrice = (if (deal.entry == DealEntry.In) null else deal.price).orZero()

        val profit = deal.profit.orZero()
        // Any action other than Buy, including an unset one, becomes Sell.
        val orderSide = if (deal.action == DealAction.Buy) OrderSide.Buy else OrderSide.Sell

        // The stake is the deal volume divided by 100.
        return PositionClosedEvent(
            positionId = deal.orderId.orZero(),
            instrumentName = deal.symbol ?: "",
            digits = digits,
            stake = deal.volume / 100,
            contractSize = contractSize,
            unitOfMeasure = unitOfMeasure,
            closePrice = closedPrice,
            totalPnl = profit,
            orderSide = orderSide,
            isPartiallyClosed = eventType == ExecutionEvent.Type.PARTIALLY_CLOSED,
            partiallyClosedPositionId = relatedId
        )
    }

    private fun mapPosition(
        position: Position?,
        digits: Int,
        contractSize: BigDecimal,
        unitOfMeasure: String,
        relatedId: Long?,
        eventType: ExecutionEvent.Type
    ): PositionClosedEvent? {
        if (position == null) return null

        val closedPrice = position.closePrice.orZero()
        // Profit, swap and commission are summed and then divided by 100. For example, profit
        // 1500, swap -20 and commission -30 give 1450, which becomes 14.5.
        val profit = position.profit.toBigDecimal().orZero()
            .add(position.swap.toBigDecimal().orZero())
            .add(position.commission.toBigDecimal().orZero())
            .safeDivide(BigDecimal_HUNDRED)

        // Unlike the deal path, stake and order side are taken as they are from tradeData.
        return PositionClosedEvent(
            positionId = position.positionId.orZero(),
            instrumentName = position.tradeData.symbolName ?: "",
            digits = digits,
            stake = position.tradeData.stake,
            contractSize = contractSize,
            unitOfMeasure = unitOfMeasure,
            closePrice = closedPrice,
            totalPnl = profit,
            orderSide = position.tradeData.orderSide,
            isPartiallyClosed = eventType == ExecutionEvent.Type.PARTIALLY_CLOSED,
            partiallyClosedPositionId = relatedId
        )
    }

    // --------------------
    // Flow filters via helper classes
    // --------------------

    private fun Flow<Pair<AccountId, ExecutionSymbol>>.closedEvents(): Flow<Pair<AccountId, ExecutionSymbol>> =
        ClosedEventFlow(this, eventTypes)

    /**
     * A cold wrapper: each collect builds a fresh filtering collector around the downstream one
     * and then collects the source through it.
     */
    private class ClosedEventFlow(
        private val flow: Flow<Pair<AccountId, ExecutionSymbol>>,
        private val eventTypes: EventTypeResolver
    ) : Flow<Pair<AccountId, ExecutionSymbol>> {
        override suspend fun collect(collector: FlowCollector<Pair<AccountId, ExecutionSymbol>>) {
            val closedCollector = ClosedEventCollector(collector, eventTypes)
            flow.collect(closedCollector)
        }
    }

    private class ClosedEventCollector(
        private val collector: FlowCollector<Pair<AccountId, ExecutionSymbol>>,
        private val eventTypes: EventTypeResolver
    ) : FlowCollector<Pair<AccountId, ExecutionSymbol>> {
        /**
         * Only CLOSED and PARTIALLY_CLOSED pairs are forwarded, and every other type is silently
         * dropped.
         */
        override suspend fun emit(value: Pair<AccountId, ExecutionSymbol>) {
            val (accountId, execSymbol) = value
            val eventType =
                eventTypes(execSymbol.event, accountId)
            if (eventType == ExecutionEvent.Type.CLOSED ||
                eventType == ExecutionEvent.Type.PARTIALLY_CLOSED
            ) {
                // Emitting downstream suspends here, so the source waits until the consumer has
                // handled the pair.
                collector.emit(value)
            }
        }
    }
}
