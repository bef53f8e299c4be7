/*
 * Wallet settings configuration error holding an optional message.
 */
package com.pelmemex.feature.accounts.trading.fabricate.domain.model

data class WalletSettingsConfigurationError(
    val message: String?,
)
