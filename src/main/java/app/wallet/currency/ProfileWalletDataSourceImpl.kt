/*
 * Loads the profile's wallet through a GraphQL query and reduces it to the wallet id and currency
 * that a currency change needs. The query response goes through safeApolloApiCall, whose mapper
 * picks the first wallet. A Failure2 becomes an Outcome.Error carrying the exception's message. A
 * Success is checked for missing fields before CWCProfileWalletData is built.
 */
package app.wallet.currency

import app.result.ApiResult
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.data.ProfileWalletsQuery
import com.pelmemex.feature.wallet.change_currency.data.datasource.ProfileWalletDataSource
import com.pelmemex.feature.wallet.change_currency.data.model.CWCProfileWalletData
import com.pelmemex.feature.wallet.change_currency.domain.model.exception.ChangeWalletCurrencyException
import javax.inject.Inject
import com.apollographql.apollo3.ApolloClient

class ProfileWalletDataSourceImpl @Inject constructor(
    @MainGraphql
    private val graphQlClient: ApolloClient,
    private val safeApolloApiCall: SafeApolloApiCall,
) : ProfileWalletDataSource {

    override suspend fun getProfileWallet(): Outcome<CWCProfileWalletData, ChangeWalletCurrencyException> {
        val queryResponse = graphQlClient.query(
            query = ProfileWalletsQuery()
        )

        // The mapper always returns a success Result, so getOrNull yields null only when the
        // extracted wallet itself is null.
        val wallet = when (val fold = safeApolloApiCall(queryResponse) { data ->
            Result.success(extractFirstWallet(data))
        }) {
            is ApiResult.Failure2 -> {
                return Outcome.Error(
                    ChangeWalletCurrencyException(fold.exception.message)
                )
            }

            is ApiResult.Success -> fold.data.getOrNull()
        }

        val profileWalletUUID: String? = wallet?.uuid
        val currentCurrency: String? = wallet?.currency

        // Every missing piece ends in the same "Wallet not found" error: no data, an empty wallets
        // list, or a wallet without a uuid or a currency.
        if (wallet == null || profileWalletUUID == null || currentCurrency == null)
            return Outcome.Error(
                ChangeWalletCurrencyException("Wallet not found")
            )

        return Outcome.Success(
            CWCProfileWalletData(
                walletId = profileWalletUUID,
                walletCurrency = currentCurrency,
            )
        )
    }

    /**
     * Only the first wallet is used; for a profile with two wallets, the second is ignored.
     */
    private fun extractFirstWallet(data: ProfileWalletsQuery.Data?): ProfileWalletsQuery.Wallet2? {
        return data?.viewer?.profile?.wallets?.firstOrNull()
    }
}
