/*
 * Turns lists of Apollo errors into domain errors, each built from the first error's message.
 */
package app.fabricate.mapper

import app.apollo.errors.toErrorCodes
import com.apollographql.apollo3.api.Error
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccountFabricateError
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfigurationError
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError

/**
 * An empty list gives an error whose message is null.
 */
fun List<Error>.toTradingAccountError(): TradingAccountError = TradingAccountError(firstOrNull()?.message)

/**
 * Only this error also carries a code: the first one that toErrorCodes yields, or null.
 */
fun List<Error>.toTradingAccountFabricateError(): TradingAccountFabricateError =
    TradingAccountFabricateError.Generic(firstOrNull()?.message, toErrorCodes().firstOrNull())

fun List<Error>.toWalletSettingsError(): WalletSettingsConfigurationError = WalletSettingsConfigurationError(firstOrNull()?.message)
