/*
 * Declares suspending wallet operations for the currency-change feature. One loads the current
 * wallet currency info and the other stores a chosen currency, and each returns an Outcome whose
 * error type is ChangeWalletCurrencyException.
 */
package com.pelmemex.feature.wallet.change_currency.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.wallet.change_currency.domain.model.ChangeWalletCurrencyInfo
import com.pelmemex.feature.wallet.change_currency.domain.model.exception.ChangeWalletCurrencyException

interface WalletsRepository {
    suspend fun getChangeWalletCurrencyInfo() : Outcome<ChangeWalletCurrencyInfo,  ChangeWalletCurrencyException>
    suspend fun saveWalletCurrency(uuid: String, currency: String): Outcome<Unit, ChangeWalletCurrencyException>
}
