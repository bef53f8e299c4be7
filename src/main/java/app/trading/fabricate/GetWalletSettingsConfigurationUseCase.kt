/*
 * Fetches the wallet settings configuration from the account-creation repository, keyed by the
 * value the injected ProfileSource yields. The repository's Outcome, success or RemoteError, is
 * returned unchanged for the caller to handle.
 */
package app.trading.fabricate

import app.deeplink.ProfileSource
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfiguration
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfigurationError
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.TradingAccountFabricateRepository
import javax.inject.Inject

/**
 * partnerId is invoked on every call rather than once at construction, so each request uses its
 * current value.
 */
class GetWalletSettingsConfigurationUseCase @Inject constructor(
    private val repository: TradingAccountFabricateRepository,
    private val partnerId: ProfileSource,
) {
    /**
     * The wallet settings offered to the partner of the last deep link, or to no partner.
     */
    suspend operator fun invoke(): Outcome<WalletSettingsConfiguration, RemoteError<WalletSettingsConfigurationError>> =
        repository.getWalletSettingsConfiguration(partnerId())
}
