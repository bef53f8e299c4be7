/*
 * Models a trading icon as one URL, two URLs or none, and @Immutable lets Compose treat its values
 * as stable.
 */
package com.pelmemex.feature.trading.core.presentation.ui

import androidx.compose.runtime.Immutable

@Immutable
interface TradingIconUi {
    data class SingleIcon(val url: String) : TradingIconUi
    data class DoubleIcon(
        val firstUrl: String,
        val secondUrl: String
    ) : TradingIconUi
    data object NoneIcon : TradingIconUi
}
