/*
 * Builds a TradingData snapshot from a trades list on the default dispatcher. It loads each
 * distinct instrument named by positions and pending orders once. Positions are mapped with a
 * conversion rate from the instrument's quote asset to the account currency, while orders are
 * mapped without one. Their bid/ask symbols are then handed to the update use case before the
 * account totals are scaled and wrapped.
 */
package trading.bidask

import app.conversion.ConversionRateSource
import app.trading.edge.OrderDataMapper
import app.trading.edge.PositionDataMapper
import app.trading3.Account
import app.util3.BigDecimal_HUNDRED
import app.util3.safeDivide
import app.util3.toBigDecimalOrZero
import app.util3.orZero
import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.feature.trading.core.domain.model.TradingData
import com.pelmemex.feature.trading.core.domain.model.trades_list.AccountStatus
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradesList
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class TradingDataLoader @Inject constructor(
    private val rateProvider: UpdateBidAskSymbolsUseCase,
    private val tradingRepository: TradingRepository,
    private val rateService: ConversionRateSource,
    @DispatcherDefault private val dispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(list: TradesList, account: Account): TradingData = withContext(dispatcher) {
        // Local helper giving the status string stored in TradingData; as a when expression it
        // must cover every AccountStatus value.
        fun AccountStatus.name() = when (this) {
            AccountStatus.Disabled -> "Disabled"
            AccountStatus.Enabled -> "Enabled"
            AccountStatus.ReadOnly -> "ReadOnly"
        }

        // toSet removes duplicate symbol names so each instrument flow is read once, and first
        // suspends until that flow emits.
        val instruments = (
                list.positionList.map { it.tradeData.symbolName }
                + list.pendingOrderList.map { it.tradeData.symbolName }
                ).toSet().map {
                tradingRepository.getInstrumentFlow(account.id, it).first()
            }
        val positions = list.positionList.map {
                // Matches on instrument.name; first throws NoSuchElementException when nothing
                // matches.
                val instrument = instruments.first { instrument -> instrument.name == it.tradeData.symbolName }
                val data = rateService(account.id, instrument.quoteAsset, account.currency)
                PositionDataMapper.toPositionData(it, account, instrument, data)
            }
        val orders = list.pendingOrderList.map {
                val instrument = instruments.first { instrument -> instrument.name == it.tradeData.symbolName }
                OrderDataMapper.toOrderData(it, account, instrument)
            }
        // Position bid/ask is nullable and filtered out when missing, while order bid/ask is
        // passed as is; the two calls run one after the other.
        rateProvider(positions.mapNotNull { it.bidAsk })
        rateProvider(orders.map { it.bidAsk })
        // Balance, margin and credit arrive as hundredths
        TradingData(
            positionDataList = positions,
            orderDataList = orders,
            balance = list.balance.toBigDecimalOrZero().safeDivide(BigDecimal_HUNDRED),
            margin = list.margin.toBigDecimalOrZero().safeDivide(BigDecimal_HUNDRED),
            credit = list.credit.toBigDecimalOrZero().safeDivide(BigDecimal_HUNDRED),
            leverage = list.leverage.orZero(),
            status = list.accountStatus.name()
        )
    }
}
