/*
 * Holds the whole state of the instrument details screen: nested price, information and
 * trading-hours models, plus quote, volume and order settings, marked immutable for Compose.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model

import price.PriceState
import androidx.compose.runtime.Immutable
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.VolumeUi
import java.math.BigDecimal
import com.pelmemex.feature.trading.core.domain.model.OrderType

@Immutable
data class InstrumentDetailsUi(
    val todayPriceUi: TodayPriceUi,
    val instrumentInformationUi: InstrumentInformationUi,
    val tradingHoursUi: TradingHoursUi,
    val sellPriceState: PriceState = PriceState.empty,
    val buyPriceState: PriceState = PriceState.empty,
    val volumeState: VolumeUi,
    val isOneTapTrading: Boolean,
    val contractSize: BigDecimal,
    val orderType: OrderType,
    val spread: String,
    val volumeStep: BigDecimal,
    val minVolume: BigDecimal,
    val maxVolume: BigDecimal,
)
