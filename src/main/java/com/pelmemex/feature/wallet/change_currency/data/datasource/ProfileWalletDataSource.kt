/*
 * Contract for fetching the profile's wallet, giving its id and currency or a
 * ChangeWalletCurrencyException inside an Outcome.
 */
package com.pelmemex.feature.wallet.change_currency.data.datasource

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.wallet.change_currency.data.model.CWCProfileWalletData
import com.pelmemex.feature.wallet.change_currency.domain.model.exception.ChangeWalletCurrencyException

interface ProfileWalletDataSource {
    suspend fun getProfileWallet(): Outcome<CWCProfileWalletData, ChangeWalletCurrencyException>
}
