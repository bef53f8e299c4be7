/*
 * Loads the data needed to change a wallet's currency and saves a chosen currency through a
 * GraphQL mutation, reporting both results as an Outcome with ChangeWalletCurrencyException on
 * error. Loading reads the profile wallet and the vault currency list from two data sources and
 * merges them into one ChangeWalletCurrencyInfo. Saving sends the wallet uuid and new currency,
 * then maps the reply to success or error. Both methods switch to the injected IO dispatcher, so
 * callers may invoke them from any coroutine context.
 */
package data.wallet.change_currency

import app.graphql.wallet.ChangeWalletCurrencyInput
import app.graphql.wallet.ResultStatusEnum2
import app.result.ApiResult

import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.withChain
import com.pelmemex.feature.wallet.change_currency.data.ChangeWalletCurrencyMutation
import com.pelmemex.feature.wallet.change_currency.data.datasource.ProfileWalletDataSource
import com.pelmemex.feature.wallet.change_currency.data.datasource.VaultCurrencyListDataSource
import com.pelmemex.feature.wallet.change_currency.domain.model.ChangeWalletCurrencyInfo
import com.pelmemex.feature.wallet.change_currency.domain.model.exception.ChangeWalletCurrencyException
import com.pelmemex.feature.wallet.change_currency.domain.repository.WalletsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import com.apollographql.apollo3.ApolloClient

class WalletsRepositoryImpl @Inject constructor(
    @MainGraphql
    private val graphqlClient: ApolloClient,
    @DispatcherIO
    private val ioDispatcher: CoroutineDispatcher,
    private val profileWalletDataSource: ProfileWalletDataSource,
    private val vaultCurrencyListDataSource: VaultCurrencyListDataSource,
    private val safeApolloApiCall: SafeApolloApiCall,
) : WalletsRepository {

    /**
     * The two lambdas nested through withChain receive the profile wallet and then the vault
     * currency list, and the info is built from the wallet's id and currency plus that list.
     */
    override suspend fun getChangeWalletCurrencyInfo(): Outcome<ChangeWalletCurrencyInfo, ChangeWalletCurrencyException> {
        return withContext(ioDispatcher) {
            // Both loads start before either is awaited, so they run at the same time inside the
            // withContext scope, and the slower one sets the total wait.
            val profileWalletAsync = async { profileWalletDataSource.getProfileWallet() }
            val vaultListAsync = async { vaultCurrencyListDataSource.getVaultCurrencyList() }

            profileWalletAsync.await().withChain { profileWallet ->
                vaultListAsync.await().withChain { vaultCurrencies ->
                    Outcome.Success(
                        ChangeWalletCurrencyInfo(
                            walletId = profileWallet.walletId,
                            walletCurrency = profileWallet.walletCurrency,
                            availableCurrencyList = vaultCurrencies
                        )
                    )
                }
            }
        }
    }

    override suspend fun saveWalletCurrency(uuid: String, newCurrency: String): Outcome<Unit, ChangeWalletCurrencyException> {
        return withContext(ioDispatcher) {
            val apiRequest = graphqlClient.mutation(
                ChangeWalletCurrencyMutation(
                    ChangeWalletCurrencyInput(
                        newCurrency = newCurrency,
                        uuid = uuid
                    )
                )
            )
            // The mapper wraps the mutation's result status in Result.success even when the data
            // or the field is missing, so a reply with no data arrives as a success holding null.
            val apiResult: ApiResult<Result<ResultStatusEnum2?>> =
                safeApolloApiCall.invoke(apiRequest) { data -> Result.success(data?.changeWalletCurrency?.result) }
            when (apiResult) {
                is ApiResult.Failure2 -> {
                    // The failure's exception message is passed straight into the domain
                    // exception, so a missing message stays missing.
                    return@withContext Outcome.Error(ChangeWalletCurrencyException(apiResult.exception.message))
                }
                is ApiResult.Success -> {
                    val result = apiResult.data.getOrNull()
                    // Only the success status counts as saved; null, which covers absent data and
                    // a failed Result, and any other status both fall to the generic error.
                    if (result == ResultStatusEnum2.success) {
                        return@withContext Outcome.Success(Unit)
                    } else {
                        return@withContext Outcome.Error(ChangeWalletCurrencyException("Unknown error"))
                    }
                }
            }
        }
    }

}
