package app.trading.ui

import app.bidask.InstrumentIconUrl
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconUi

/**
 * Kotlin form of TradingIconKt.getTradingIcon: an empty list gives NoneIcon, one URL gives
 * SingleIcon, and two or more give DoubleIcon from the first two.
 */
fun List<InstrumentIconUrl>.getTradingIcon(): TradingIconUi = when {
    isEmpty() -> TradingIconUi.NoneIcon
    size == 1 -> TradingIconUi.SingleIcon(first().url)
    else -> TradingIconUi.DoubleIcon(this[0].url, this[1].url)
}
