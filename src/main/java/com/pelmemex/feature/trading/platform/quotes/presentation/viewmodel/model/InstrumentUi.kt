/*
 * Holds the display state of one tradable instrument in a quotes list: buy and sell prices, volume
 * limits and step, contract size, price precision, daily change, row flags, and a summary of the
 * user's open trades on it. The nested Trades type carries either nothing, one trade's
 * profit/loss, or a count with combined profit/loss. The companion supplies a fixed EURUSD sample.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import androidx.compose.runtime.Immutable
import app.components.PriceTextUi
import app.util3.BigDecimal_HUNDRED
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconUi
import java.math.BigDecimal

/**
 * Marking the class immutable lets Compose skip recomposing rows whose instance is unchanged.
 */
@Immutable
data class InstrumentUi(
    val name: String,
    val icon: TradingIconUi,
    val description: String,
    val buyPriceUi: PriceUi,
    val sellPriceUi: PriceUi,
    val volumeUi: VolumeUi,
    val volumeStep: BigDecimal,
    val minVolume: BigDecimal,
    val maxVolume: BigDecimal,
    val contractSize: BigDecimal,
    val digits: Int,
    val spread: Int?,
    val unitOfMeasure: String,
    val changePercentState: ChangePercentState,
    val isEnabled: Boolean,
    val isFavorite: Boolean,
    val isSwiped: Boolean,
    val dayOpenPrice: BigDecimal,
    val trades: Trades
) {
    /**
     * Single and Multiple both carry the instrument name and a formatted profit/loss; None carries
     * no data.
     */
    sealed interface Trades {
        data class Single(
            val instrumentName: String,
            val pnl: PriceTextUi
        ) : Trades

        /**
         * Unlike Single, this case also keeps how many trades the profit/loss covers.
         */
        data class Multiple(
            val instrumentName: String,
            val count: Int,
            val pnl: PriceTextUi
        ) : Trades

        data object None : Trades
    }

    companion object {
        /**
         * One string feeds both the price text and its parsed BigDecimal, so the two always match.
         */
        private const val VALUE = "1.23456"
        private const val VOLUME_MOCK = "0.01"

        /**
         * The sample has no spread, a zero day-open price and no open trades.
         */
        val mockEURUSD = InstrumentUi(
            name = "EURUSD",
            icon = TradingIconUi.DoubleIcon(
                "https://assets.example/repo/direct-web/configs/instrument-icons/EUR.png",
                "https://assets.example/repo/direct-web/configs/instrument-icons/USD.png",
            ),
            buyPriceUi = PriceUi(VALUE, BigDecimal(VALUE), PriceUi.Type.None),
            sellPriceUi = PriceUi(VALUE, BigDecimal(VALUE), PriceUi.Type.None),
            volumeUi = VolumeUi.mock,
            volumeStep = VOLUME_MOCK.toBigDecimal(),
            minVolume = VOLUME_MOCK.toBigDecimal(),
            maxVolume = BigDecimal_HUNDRED,
            contractSize = BigDecimal_HUNDRED,
            digits = 5,
            spread = null,
            description = "Euro vs US Dollar",
            unitOfMeasure = "USD",
            changePercentState = ChangePercentState.Positive("+0.01%"),
            isEnabled = true,
            isFavorite = false,
            isSwiped = false,
            dayOpenPrice = BigDecimal.ZERO,
            trades = Trades.None,
        )
    }
}
