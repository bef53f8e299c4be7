/*
 * Errors from account creation. message falls back to toString() unless a variant overrides it.
 */
package com.pelmemex.feature.accounts.trading.fabricate.domain.model

sealed interface TradingAccountFabricateError {

    val message: String? get() = toString()

    data class Generic(
        override val message: String?,
        val code: String?,
    ) : TradingAccountFabricateError

    /**
     * Also extends Exception, so it can be thrown.
     */
    data class NoTradingAccounts(
        override val message: String?,
    ) : Exception(), TradingAccountFabricateError
}
