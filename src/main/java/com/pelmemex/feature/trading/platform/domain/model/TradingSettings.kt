/*
 * Holds trading toggles for one id, and the companion's default factory needs only the id and
 * fills in the rest.
 */
package com.pelmemex.feature.trading.platform.domain.model

data class TradingSettings(
    val id: String,
    val isQuickTradingEnabled: Boolean,
    val isOneClickTradingEnabled: Boolean,
    val isOneClickClosingPositionEnabled: Boolean,
    val isTradeSizeInUnits: Boolean
) {
    companion object {
        /**
         * The defaults leave quick trading on, and one-click trading, one-click closing and
         * unit-based size off.
         */
        fun `default`(
            id: String,
            isQuickTradingEnabled: Boolean = true,
            isOneClickTradingEnabled: Boolean = false,
            isOneClickClosingPositionEnabled: Boolean = false,
            isTradeSizeInUnits: Boolean = false,
        ) = TradingSettings(
            id,
            isQuickTradingEnabled,
            isOneClickTradingEnabled,
            isOneClickClosingPositionEnabled,
            isTradeSizeInUnits
        )
    }
}
