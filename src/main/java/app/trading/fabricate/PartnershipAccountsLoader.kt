/*
 * Loads partnership trading accounts for the current user. It reads the profile and requires its
 * authority and country, then passes them to the repository with the server id, partnership and
 * refresh flag. Any profile failure stops the call before the server id or partnership is fetched.
 */
package app.trading.fabricate

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccountFabricateError
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.TradingAccountFabricateRepository
import app.profile.checks.GetProfile
import app.deeplink.ProfileSource
import javax.inject.Inject

class PartnershipAccountsLoader @Inject constructor(
    private val partnershipsSource: PartnershipsSource,
    private val repository: TradingAccountFabricateRepository,
    private val serverIdProvider: ProfileSource,
    private val profileRepository: GetProfile,
) {

    suspend operator fun invoke(refresh: Boolean): Outcome<List<TradingAccount.Partnership>, RemoteError<TradingAccountFabricateError>> {
        // Every non-success profile result becomes the same UnfamiliarError, as does a missing
        // authority or country below, so the original cause is not passed on.
        val profile = when (val response = profileRepository()) {
            is Outcome.Success -> response.data
            else               -> null
        }
            ?: return Outcome.Error(UnfamiliarError())

        val authority = profile.authority
            ?: return Outcome.Error(UnfamiliarError())

        val country = profile.country
            ?: return Outcome.Error(UnfamiliarError())

        val serverId = serverIdProvider()
        val partnership = partnershipsSource()

        // The authority's key is passed to the repository as the jwt argument.
        val jwt = authority.key

        return repository.getTradingAccount(
            refresh,
            serverId,
            partnership,
            jwt,
            country,
        )
    }

}
