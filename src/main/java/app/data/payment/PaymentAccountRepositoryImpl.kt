/*
 * Loads the user's payment accounts with the same GraphQL query in two ways. fetchPaymentAccount
 * goes through SafeApolloApiCall and hands the non-null accounts to PaymentMethod.map.
 * getAllPaymentAccounts runs the query itself and turns every kind of failure into a typed Outcome
 * error.
 */
package app.data.payment

import app.apollo.errors.executeCatching
import app.apollo.errors.toJsonString
import app.errors.HttpStatusException
import app.errors.NetworkException
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import timber.log.Timber
import app.result.ApiResult
import app.util.AppLogger
import app.util.defaultJson
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.direct.PaymentAccountsQuery
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.temp_feature.profile.payment.account.domain.PaymentAccountRepository
import com.pelmemex.feature.payment_providers.domain.models.PaymentAccountsResponse
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.serialization.decodeFromString

class PaymentAccountRepositoryImpl @Inject constructor(
    @MainGraphql private val graphQlClient: ApolloClient,
    private val apiCall: SafeApolloApiCall,
) : PaymentAccountRepository {

    override suspend fun fetchPaymentAccount(
        paymentProvider: PaymentProvider,
        amount: BigDecimal,
        accountCurrency: String,
        redirectUrl: String,
        redirectCancelUrl: String,
        merchantId: Int,
    ): Result<PaymentMethod?> {
        // The query takes no variables. Provider, amount and currency are used only when mapping
        // the response.
        val query = graphQlClient.query(PaymentAccountsQuery())
        // The success lambda wraps the data in a Result, so a Success response carries a Result
        // that is unpacked below with getOrNull.
        val response = apiCall(query) { data -> Result.success(data) }

        return when (response) {
            is ApiResult.Success -> {
                val data = response.data.getOrNull()
                // Null entries are dropped. A missing viewer, profile or list gives an empty list,
                // which is still passed to the mapper.
                val paymentAccounts = data?.viewer?.profile?.paymentAccounts?.filterNotNull() ?: emptyList()

                Result.success(PaymentMethod.map(paymentProvider, amount, paymentAccounts, accountCurrency))
            }
            is ApiResult.Failure -> Result.failure(response.exception)
        }
    }

    override suspend fun getAllPaymentAccounts(): Outcome<PaymentAccountsResponse, RemoteError<GenericError>> {
        val call = graphQlClient.query(PaymentAccountsQuery())
        try {
            // Either the response or the error that prevented it is present
            val (response, error) = call.executeCatching()
            // A null response means executeCatching returned only an error, which is sorted by
            // type below.
            if (response == null) {
                if (error is NetworkException || error is ApolloNetworkException) {
                    return Outcome.Error(ConnectionError())
                }
                if (error is HttpStatusException) {
                    // The HTTP error body is decoded as a GenericError. If decoding throws, the
                    // exception is logged and the null result leads to an UnfamiliarError that
                    // carries the HTTP error's message.
                    val body = error.body.toString()
                    val genericError = try {
                        defaultJson.decodeFromString<GenericError>(body)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }
                    return if (genericError != null) {
                        Outcome.Error(ResponseError(genericError))
                    } else {
                        Outcome.Error(UnfamiliarError(message = "Serialization Exception: ${error.message}"))
                    }
                }
                // Any other or absent error becomes unfamiliar, with the default message when error
                // is null.
                return Outcome.Error(error?.let(::UnfamiliarError) ?: UnfamiliarError())
            }

            val data = response.data
            // Only a response with data and no GraphQL errors is decoded. The data is turned back
            // into JSON and parsed as PaymentAccountsResponse with defaultJson.
            if (!response.hasErrors() && data != null) {
                val json = data.toJsonString()
                val accounts = if (json != null) {
                    try {
                        defaultJson.decodeFromString<PaymentAccountsResponse>(json)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }
                } else {
                    null
                }
                return when {
                    accounts == null -> Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                    // A decoded body can still report an error. If it implements SuccessToError
                    // and isError is true, its toError result is cast to GenericError.
                    accounts is SuccessToError<*> && accounts.isError() ->
                        Outcome.Error(ResponseError(accounts.toError() as GenericError))
                    else -> Outcome.Success(accounts)
                }
            }
            // Reached when the response has GraphQL errors or no data. The errors list's toString
            // becomes the message.
            return Outcome.Error(ResponseError(GenericError(message = response.errors.toString())))
        } catch (e: Exception) {
            // Any exception thrown above, including one from executeCatching or the cast, is
            // logged and returned as an UnfamiliarError instead of propagating.
            Timber.e(e)
            return Outcome.Error(UnfamiliarError(e))
        }
    }
}
