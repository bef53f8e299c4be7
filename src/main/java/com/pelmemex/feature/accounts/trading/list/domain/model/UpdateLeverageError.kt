/*
 * A closed set of two leverage-update outcomes; the open-trades case also exposes its error code
 * as a compile-time constant.
 */
package com.pelmemex.feature.accounts.trading.list.domain.model

sealed interface UpdateLeverageError {
    data object TradingAccountHasOpenTrades : UpdateLeverageError {
        const val CODE: String = "ERR_TRADING_ACCOUNT_HAS_OPEN_TRADES"
    }

    data object General : UpdateLeverageError
}
