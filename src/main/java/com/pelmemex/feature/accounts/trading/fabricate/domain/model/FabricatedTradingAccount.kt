/*
 * Immutable record of a created trading account; leverage may be null.
 */
package com.pelmemex.feature.accounts.trading.fabricate.domain.model

data class FabricatedTradingAccount(
    val uuid: String,
    val accountType: String,
    val currency: String,
    val leverage: Int?,
    val isReal: Boolean,
)
