/*
 * Declares suspend calls that list partnership account options, read wallet settings, create real
 * or demo trading accounts, and add a deposit to a demo account. Each result is an Outcome that
 * holds either the value or a RemoteError of a call-specific error type.
 */
package com.pelmemex.feature.accounts.trading.fabricate.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.FabricatedTradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccountFabricateError
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfiguration
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfigurationError
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError

interface TradingAccountFabricateRepository {

    /**
     * The `out` projection on the error lets any RemoteError parameterised by a
     * TradingAccountFabricateError subtype be returned; partnership may be null.
     */
    suspend fun getTradingAccount(
        isRealAccount: Boolean,
        partnership: String?,
        priorityPartnershipList: List<String>,
        authority: String,
        countryCode: String
    ): Outcome<List<TradingAccount.Partnership>, RemoteError<out TradingAccountFabricateError>>

    /**
     * A null partnership is accepted here, as in the real-account call.
     */
    suspend fun getWalletSettingsConfiguration(
        partnership: String?
    ): Outcome<WalletSettingsConfiguration, RemoteError<WalletSettingsConfigurationError>>

    /**
     * Leverage may be null; only this creation call takes a partnership.
     */
    suspend fun fabricateRealTradingAccount(
        accountType: String,
        leverage: Int?,
        currency: String,
        partnership: String?
    ): Outcome<FabricatedTradingAccount, RemoteError<TradingAccountError>>

    /**
     * It returns the same result and error types as the real-account call.
     */
    suspend fun fabricateDemoTradingAccount(
        accountType: String,
        leverage: Int?,
        currency: String
    ): Outcome<FabricatedTradingAccount, RemoteError<TradingAccountError>>

    /**
     * On success it yields a String rather than an account model.
     */
    suspend fun depositDemoAmount(
        accountId: String,
        depositAmount: Double
    ): Outcome<String, RemoteError<TradingAccountError>>
}
