/*
 * Places a trading order for the current account and, only when the repository reports success,
 * caches the traded volume and sends analytics events. The call resolves the account first, then
 * gets the stake from volumeCalculator using the amount, unit price, account type and units flag.
 * It then calls createOrder, which receives only the price fields that match the order type. The
 * repository outcome is returned as it is, whether or not the follow-up steps ran. OrderSource
 * records which screen the order came from and supplies the labels used in analytics.
 */
package app.trading

import account.usecase.CurrentAccountUseCase
import analytics.events.HasTradedEvent
import analytics.events.TradingOpenedEvent
import analytics.events.TradingParameters
import analytics.events2.AnalyticsProvider
import analytics.AnalyticsTracker
import app.uikit.button.OrderSide
import app.datetime.millis
import errors.ErrorContext
import app.util3.safeDivide
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.trading.core.domain.model.OrderExpiration
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.feature.trading.platform.domain.repository.GarsaRenRepository
import com.pelmemex.shared.trading.domain.model.TradingSizeMode
import java.math.BigDecimal
import javax.inject.Inject

class PlaceOrderUseCase @Inject internal constructor(
    private val accountProvider: CurrentAccountUseCase,
    private val volumeCalculator: PercentageCalculator,
    private val garsaRenRepository: GarsaRenRepository
) {
    suspend operator fun invoke(
        symbol: String,
        amount: BigDecimal,
        unitPrice: BigDecimal,
        side: OrderSide,
        sizeMode: TradingSizeMode,
        source: OrderSource,
        stopLoss: BigDecimal? = null,
        takeProfit: BigDecimal? = null,
        type: OrderType = OrderType.Market,
        orderPrice: BigDecimal? = null,
        expiration: OrderExpiration = OrderExpiration.Gtc,
    ): Outcome<Unit, RemoteError<*>> {
        // Without a current account the call fails here, before any order, cache write or event.
        val account = accountProvider() ?: return Outcome.Error(UnfamiliarError(ErrorContext()))

        val volume = volumeCalculator(
            amount, unitPrice, account.accountType, sizeMode.isTradingSizeInUnits
        )

        // Only Limit and Stop orders send orderPrice: both as instantPrice, and as limitPrice or
        // stopPrice respectively. For a Market order every price field is null, so any orderPrice
        // passed in is ignored.
        val result = garsaRenRepository.createOrder(
            tradingCredentials = account.tradingCredentials,
            instrumentName = symbol,
            orderSide = side,
            stake = volume,
            orderExpiration = expiration,
            // Good-till-date expiration is sent in epoch seconds
            expirationTimestamp = (expiration as? OrderExpiration.Gtd)?.let {
                // Integer division drops the sub-second part, so 90_500 ms becomes 90. Any
                // expiration other than Gtd sends null.
                it.localDateTime.millis() / 1000
            },
            orderType = type,
            instantPrice = if (type == OrderType.Limit || type == OrderType.Stop) orderPrice else null,
            limitPrice = if (type == OrderType.Limit) orderPrice else null,
            stopPrice = if (type == OrderType.Stop) orderPrice else null,
            stopLoss = stopLoss,
            takeProfit = takeProfit
        )

        // Failed outcomes skip caching and tracking and pass straight to the return.
        if (result is Outcome.Success) {
            // The cached lot volume is computed here on its own and does not reuse the stake sent
            // above. In units mode, amount 1000 at unitPrice 250 gives 4.0 lots; otherwise the
            // amount is taken as lots directly.
            val volumeInLots: Double = if (sizeMode.isTradingSizeInUnits) {
                amount.safeDivide(unitPrice).toDouble()
            } else {
                amount.toDouble()
            }
            garsaRenRepository.cacheVolume(
                edgeAccId = account.id,
                instrumentName = symbol,
                volume = volumeInLots
            )

            // The group name is sent only for Quotes. The real-account flag negates isDemo, and a
            // null isDemo counts as a real account.
            AnalyticsTracker.sendEvent(
                event = TradingOpenedEvent.instance,
                params = TradingParameters.getTradingOpenPositionParameters(
                    volumeInLots,
                    symbol,
                    side.toString(),
                    type.toString(),
                    when (source) {
                        is OrderSource.Quotes -> source.instrumentGroupName
                        else -> null
                    },
                    account.isDemo?.not() ?: true,
                    source.name
                ),
                providers = listOf(AnalyticsProvider.AMPLITUDE)
            )

            // Only an isDemo of exactly true marks the event as demo, which matches the null
            // handling above.
            val hasTradedEvent = HasTradedEvent(
                account.isDemo == true
            )

            AnalyticsTracker.sendEvent(
                event = hasTradedEvent,
                params = TradingParameters.getHasTradedParameters(
                    sizeMode.toString(),
                    sizeMode.isTradingSizeInUnits,
                    when (source) {
                        // This when has no else, so a new OrderSource subtype will not compile
                        // until it gets a label here. These labels differ from OrderSource.name.
                        OrderSource.FullscreenChart -> "fullscreen_chart"
                        OrderSource.MarketsChart -> "instrument_details"
                        OrderSource.OrderNew -> "full_order"
                        is OrderSource.Quotes -> "quotes"
                    },
                ), providers = listOf(
                    AnalyticsProvider.FIREBASE,
                    AnalyticsProvider.APPSFLYER
                )
            )
        }

        return result
    }

    /**
     * name is sent as the source parameter of the open-position event. Only Quotes carries extra
     * data, the instrument group name.
     */
    sealed class OrderSource(
        val name: String,
    ) {
        data object MarketsChart : OrderSource(MARKETS_CHART_NAME)
        data object FullscreenChart : OrderSource(FULLSCREEN_CHART_NAME)
        data object OrderNew : OrderSource(ORDER_NEW_NAME)
        data class Quotes(val instrumentGroupName: String) : OrderSource(QUOTES_NAME)

        companion object {
            private const val MARKETS_CHART_NAME = "MarketsChart"
            private const val FULLSCREEN_CHART_NAME = "FullscreenChart"
            private const val ORDER_NEW_NAME = "OrderNew"
            private const val QUOTES_NAME = "Quotes"
        }
    }

}
