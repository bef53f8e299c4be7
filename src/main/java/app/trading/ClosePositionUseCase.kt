/*
 * Closes an open position for the current account through the trade repository. Each invoke
 * overload first resolves the account and returns an UnfamiliarError outcome when none is
 * available. It then calls closePosition with null as the final argument. Only the PositionData
 * overload sends a TradingClosedEvent, and only when the close succeeds.
 */
package app.trading

import account.usecase.CurrentAccountUseCase

import analytics.events.TradingClosedEvent
import analytics.events.TradingParameters
import analytics.events2.sendEvent

import errors.ErrorContext

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position
import com.pelmemex.feature.trading.core.domain.model.extentions.tradeSize
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository

import javax.inject.Inject
import unnamed.AnalyticsScreen

class ClosePositionUseCase @Inject internal constructor(
    private val accountProvider: CurrentAccountUseCase,
    private val tradeRepository: TradeRepository,
) {
    /**
     * Identifies where the close request came from; only its name string is used, as the order
     * type parameter of the analytics event.
     */
    sealed class OrderType2(val name: String) {
        data object OrderModify : OrderType2("OrderModify")
        data object Quotes : OrderType2("Quotes")
        data object Trades : OrderType2("Trades")
    }

    suspend operator fun invoke(
        positionData: PositionData,
        orderType: OrderType2
    ): Outcome<Unit, RemoteError<*>> {
        val account = accountProvider() ?: return Outcome.Error(UnfamiliarError(ErrorContext()))
        val outcome = tradeRepository.closePosition(
            account,
            positionData.positionId,
            positionData.tradeData.tradeSide,
            null
        )
        if (outcome is Outcome.Success) {
            // The analytics parameters are the trade size from tradeSize(false), the symbol name,
            // a real-account flag that counts a null isDemo as real, and the order type name.
            sendEvent(
                TradingClosedEvent.instance,
                TradingParameters.getTradingClosePositionParameters(
                    positionData.tradeSize(false),
                    positionData.tradeData.symbolName,
                    !(account.isDemo ?: false),
                    orderType.name
                )
            )
        }
        // The repository outcome is returned unchanged, whether it is a success or an error.
        return outcome
    }

    /**
     * Closes [position] whole, as the instrument screen's close component asks for each position it
     * closes (isMultiple when it closes several of one instrument) from [screen].
     */
    suspend operator fun invoke(position: Position, isMultiple: Boolean, screen: AnalyticsScreen): Outcome<Unit, RemoteError<*>> {
        val account = accountProvider() ?: return Outcome.Error(UnfamiliarError(ErrorContext()))
        // The side comes from tradeData.orderSide here, where the other overload passes
        // tradeData.tradeSide.
        return tradeRepository.closePosition(account, position.positionId, position.tradeData.orderSide, null)
    }
}
