/*
 * Declares the suspending remote calls behind trading-account creation: looking up partnerships
 * and wallet settings, creating a demo or real account, and depositing into a demo account. Each
 * call returns an Outcome that carries either its result or a RemoteError typed to that
 * operation's own error model.
 */
package com.pelmemex.feature.accounts.fabricate.data.datasource

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.FabricatedTradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccountFabricateError
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfiguration
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfigurationError
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError

interface TradingAccountFabricateRemoteDataSource {

    /**
     * Takes the account kind, an optional partnership and a priority list of partnerships, plus
     * authority and country code, and yields a list of partnership entries rather than a single
     * account.
     */
    suspend fun getTradingAccount(
        isRealAccount: Boolean,
        partnership: String?,
        priorityPartnershipList: List<String>,
        authority: String,
        countryCode: String,
    ): Outcome<List<TradingAccount.Partnership>, RemoteError<TradingAccountFabricateError>>

    suspend fun getWalletSettingsConfiguration(
        partnership: String?,
    ): Outcome<WalletSettingsConfiguration, RemoteError<WalletSettingsConfigurationError>>

    suspend fun fabricateDemoTradingAccount(
        accountType: String,
        leverage: Int?,
        currency: String,
    ): Outcome<FabricatedTradingAccount, RemoteError<TradingAccountError>>

    /**
     * Unlike the demo variant, creating a real account also takes the optional partnership.
     */
    suspend fun fabricateRealTradingAccount(
        accountType: String,
        leverage: Int?,
        currency: String,
        partnership: String?,
    ): Outcome<FabricatedTradingAccount, RemoteError<TradingAccountError>>

    suspend fun depositDemoAmount(
        accountId: String,
        depositAmount: Double,
    ): Outcome<String, RemoteError<TradingAccountError>>
}
