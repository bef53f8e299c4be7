/*
 * Failure type for the currency-change repository results; its message may be null.
 */
package com.pelmemex.feature.wallet.change_currency.domain.model.exception

class ChangeWalletCurrencyException(message: String?) : Exception(message)
