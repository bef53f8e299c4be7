/*
 * Contract for loading the vault's currencies as plain strings, wrapped in an Outcome with
 * ChangeWalletCurrencyException as the failure type.
 */
package com.pelmemex.feature.wallet.change_currency.data.datasource

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.wallet.change_currency.domain.model.exception.ChangeWalletCurrencyException

interface VaultCurrencyListDataSource {
    suspend fun getVaultCurrencyList(): Outcome<List<String>, ChangeWalletCurrencyException>
}
