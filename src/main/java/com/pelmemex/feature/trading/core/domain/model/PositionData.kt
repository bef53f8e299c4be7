/*
 * Holds one open trading position as a Parcelable snapshot, together with its latest quote and
 * currency data, and works out side-dependent figures from it. Buy positions are measured against
 * the bid and Sell positions against the ask; any other side gives null. The stop-loss and
 * take-profit bounds move the stored quote by a pip distance taken from the Instrument. The
 * companion builds sample positions through one factory that fills fixed defaults.
 */
package com.pelmemex.feature.trading.core.domain.model

import android.os.Parcelable
import app.bidask.BidAskSymbol
import app.bidask.CurrenciesInfo
import app.bidask.Instrument
import app.bidask.InstrumentIconUrl
import app.uikit.button.OrderSide
import app.trading3.AccountType
import app.util3.BigDecimal_HUNDRED
import app.util3.BigDecimal_ONE_TENTH
import app.util3.orZero
import app.util3.safeDivide
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class PositionData(
    val positionId: Long,
    val tradeData: PositionTradeData,
    val price: BigDecimal,
    val stopLoss: BigDecimal,
    val takeProfit: BigDecimal,
    val margin: Long,
    val swap: Long,
    val commission: Long,
    val closePrice: BigDecimal?,
    val profit: BigDecimal,
    val balance: Long,
    val digits: Int,
    val accountCurrency: String,
    val accountType: AccountType,
    val symbolPipPosition: Int?,
    val symbolContractSize: BigDecimal?,
    val symbolUnitOfMeasure: String?,
    val spread: Int?,
    val bidAsk: BidAskSymbol?,
    val currenciesInfo: CurrenciesInfo?,
    val pnl: BigDecimal? = null,
    val iconUrls: List<InstrumentIconUrl> = emptyList(),
) : Parcelable {
    companion object {
        val mockEURUSD: PositionData = mock(
            positionId = 100,
            symbolName = "EURUSD",
            stake = 1L,
            tradeSide = OrderSide.Buy,
            createDate = LocalDateTime.of(2024, 1, 10, 0, 0),
            price = "1".toBigDecimal(),
            stopLoss = "0".toBigDecimal(),
            takeProfit = "11".toBigDecimal(),
            swap = 11L,
            commission = 111L,
            accountCurrency = "EUR",
            bid = "2".toBigDecimal(),
            ask = "2".toBigDecimal(),
            pnl = "1".toBigDecimal()
        )

        /**
         * The unnamed arguments after positionId rely on mock's parameter order: symbolName,
         * stake, tradeSide, createDate, price, stopLoss, takeProfit, swap, commission.
         */
        val mockBITCOIN: PositionData = mock(
            positionId = 101,
            "BITCOIN",
            1L,
            OrderSide.Buy,
            LocalDateTime.of(2024, 1, 11, 0, 0),
            "1".toBigDecimal(),
            "0".toBigDecimal(),
            "11".toBigDecimal(),
            11L,
            111L,
            accountCurrency = "EUR",
            bid = "2".toBigDecimal(),
            ask = "2".toBigDecimal(),
            pnl = "1".toBigDecimal()
        )

        /**
         * Sets margin, balance and profit to zero, digits to 2 and the account to Mt5Type("1"),
         * and leaves the symbol metadata null, so size(true) on a mock falls back to a contract
         * size of one.
         */
        fun mock(
            positionId: Long,
            symbolName: String,
            stake: Long,
            tradeSide: OrderSide,
            createDate: LocalDateTime,
            price: BigDecimal,
            stopLoss: BigDecimal,
            takeProfit: BigDecimal,
            swap: Long,
            commission: Long,
            accountCurrency: String,
            bid: BigDecimal,
            ask: BigDecimal,
            pnl: BigDecimal?
        ): PositionData {
            return PositionData(
                positionId = positionId,
                tradeData = PositionTradeData(
                    symbolName,
                    stake,
                    tradeSide,
                    null,
                    createDate,
                    LocalDateTime.of(2020, 1, 1, 0, 0),
                    null,
                    null
                ),
                price = price,
                stopLoss = stopLoss,
                takeProfit = takeProfit,
                margin = 0,
                swap = swap,
                commission = commission,
                closePrice = null,
                profit = "0".toBigDecimal(),
                balance = 0,
                digits = 2,
                accountCurrency = accountCurrency,
                accountType = AccountType.Mt5Type("1"),
                symbolPipPosition = null,
                symbolContractSize = null,
                symbolUnitOfMeasure = null,
                spread = null,
                bidAsk = BidAskSymbol(symbolName, bid, ask, 1),
                currenciesInfo = null,
                pnl = pnl
            )
        }
    }

    /**
     * Uses the quote passed in rather than the stored bidAsk. With the EURUSD mock (Buy, price 1)
     * and a bid of 2, the result is 1. For Sell it is ask minus entry, with no sign flip.
     */
    fun change(currentPrice: BidAskSymbol): BigDecimal? {
        // OrderSide may hold values other than Buy and Sell, and those fall through to null.
        return when (tradeData.tradeSide) {
            OrderSide.Buy -> currentPrice.bid.subtract(price)
            OrderSide.Sell -> currentPrice.ask.subtract(price)
            else -> null
        }
    }

    /**
     * Null when currenciesInfo or any link in the chain is missing.
     */
    val currencyRate: BidAskSymbol?
        get() = currenciesInfo?.currencyInfo?.bidAskSymbol

    val currencyRateUsd: BidAskSymbol?
        get() = currenciesInfo?.currencyInfoUsd?.bidAskSymbol

    /**
     * Null when no quote is stored, even for Buy or Sell.
     */
    val currentPrice: BigDecimal?
        get() = when (tradeData.tradeSide) {
            OrderSide.Buy -> bidAsk?.bid
            OrderSide.Sell -> bidAsk?.ask
            else -> null
        }

    /**
     * Gives the same figure as change(bidAsk), but returns null instead of failing when bidAsk is
     * absent.
     */
    val priceChange: BigDecimal?
        get() = when (tradeData.tradeSide) {
            OrderSide.Buy -> bidAsk?.bid?.subtract(price)
            OrderSide.Sell -> bidAsk?.ask?.subtract(price)
            else -> null
        }

    fun minStopLossPriceLevel(instrument: Instrument): BigDecimal? {
        // pipValue is 0.1 raised to pipPosition, for example 0.0001 for position 4, and 1 when
        // pipPosition is null. Multiplied by purePip 10, the offset becomes 0.001.
        val pipValue: BigDecimal = BigDecimal_ONE_TENTH.pow(instrument.pipPosition.orZero())
        return when (tradeData.tradeSide) {
            // A Buy bound sits that offset below the ask, and a Sell bound sits above the bid.
            OrderSide.Buy -> bidAsk?.ask?.subtract(pipValue * instrument.purePip)
            OrderSide.Sell -> bidAsk?.bid?.add(pipValue * instrument.purePip)
            else -> null
        }
    }

    /**
     * Mirrors minStopLossPriceLevel: Buy adds the offset to the ask, and Sell subtracts it from
     * the bid.
     */
    fun minTakeProfitPriceLevel(instrument: Instrument): BigDecimal? {
        val pipValue: BigDecimal = BigDecimal_ONE_TENTH.pow(instrument.pipPosition.orZero())
        return when (tradeData.tradeSide) {
            OrderSide.Buy -> bidAsk?.ask?.add(pipValue * instrument.purePip)
            OrderSide.Sell -> bidAsk?.bid?.subtract(pipValue * instrument.purePip)
            else -> null
        }
    }

    // In units the stake is scaled by the contract size; otherwise it is shown in lots.
    fun size(sizeInUnits: Boolean): BigDecimal {
        // Without a known contract size, units fall back to the same scale as lots.
        val contractSize = if (sizeInUnits) {
            symbolContractSize ?: BigDecimal.ONE
        } else {
            BigDecimal.ONE
        }
        // The stake is divided by one hundred. A stake of 150 gives 1.5 lots, or 150000 units with
        // a contract size of 100000.
        return (tradeData.stake.toBigDecimal() * contractSize).safeDivide(BigDecimal_HUNDRED)
    }
}
