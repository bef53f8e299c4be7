/*
 * Fetches the vault currency keys for real trading accounts through a GraphQL query. The response
 * passes through safeApolloApiCall, with extractVaultCurrencyKeys as its mapper. A Failure2
 * returns an Outcome.Error carrying the exception's message. A Success hands back the mapped list
 * unchanged inside Outcome.Success.
 */
package app.wallet.currency

import app.result.ApiResult
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.wallet.change_currency.data.TradingAccountSettingsCurrenciesQuery
import com.pelmemex.feature.wallet.change_currency.data.datasource.VaultCurrencyListDataSource
import com.pelmemex.feature.wallet.change_currency.domain.model.exception.ChangeWalletCurrencyException
import app.graphql.wallet.TradingAccountSettingsWithPlatformInput
import javax.inject.Inject
import com.apollographql.apollo3.ApolloClient

class VaultCurrencyListDataSourceImpl @Inject constructor(
    @MainGraphql
    private val graphQlClient: ApolloClient,
    private val safeApolloApiCall: SafeApolloApiCall,
) : VaultCurrencyListDataSource {

    override suspend fun getVaultCurrencyList(): Outcome<List<String>, ChangeWalletCurrencyException> {
        val queryResponse = graphQlClient.query(
            query = TradingAccountSettingsCurrenciesQuery(
                input = TradingAccountSettingsWithPlatformInput(
                    isReal = true
                )
            )
        )

        val list = when (val fold = safeApolloApiCall(queryResponse) { data ->
            extractVaultCurrencyKeys(data)
        }) {
            is ApiResult.Failure2 -> {
                return Outcome.Error(
                    ChangeWalletCurrencyException(fold.exception.message)
                )
            }
            is ApiResult.Success -> fold.data
        }
        // An empty list is still a success, so callers must handle having zero currencies
        // themselves.
        return Outcome.Success(list)
    }

    /**
     * Missing data or a missing vaultCurrencies list yields an empty list, and null entries or
     * entries without a key are dropped. For example, entries with keys "USD", a null entry, an
     * entry whose key is null, and "EUR" give ["USD", "EUR"].
     */
    private fun extractVaultCurrencyKeys(data: TradingAccountSettingsCurrenciesQuery.Data?): List<String> {
        val currencies = data?.tradingAccountSettingsWithPlatform?.vaultCurrencies
            ?: return emptyList()
        return currencies.mapNotNull { it?.key }
    }
}
