/*
 * Fetches the crypto wallets for a currency through a GraphQL mutation and returns them as an
 * Outcome, with no exception escaping the network step. The request is built and sent, then the
 * result is sorted into one of three cases: transport failure, GraphQL errors, or a payload to
 * decode. Every failure becomes an Outcome.Error holding a RemoteError. Only a decoded payload
 * that does not itself report an error reaches walletMapper, which turns it into the domain list.
 */
package app.crypto.repository

import app.crypto.mapper.WalletMapper
import app.wallet.graphql.CryptoWalletInput
import app.apollo.errors.executeCatching
import app.apollo.errors.toJsonString
import app.util.AppLogger
import app.util.defaultJson
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.deposit.crypto.data.CryptoWalletMutation
import com.pelmemex.feature.deposit.crypto.data.model.Data
import com.pelmemex.feature.deposit.crypto.domain.model.CryptoWallet
import com.pelmemex.feature.deposit.crypto.domain.repository.CryptoPaymentRepository
import javax.inject.Inject
import timber.log.Timber

class CryptoPaymentRepositoryImpl @Inject constructor(
    @MainGraphql private val apolloClient: ApolloClient,
    private val walletMapper: WalletMapper,
) : CryptoPaymentRepository {
    override suspend fun getCryptoWalletList(
        cryptoCurrency: String,
        name: String?
    ): Outcome<List<CryptoWallet>, RemoteError<GenericError>> {
        // Both values are lowercased before sending; a null name is sent as an explicit null value
        // (Optional.present), not left out of the input.
        val input = CryptoWalletInput(
            Optional.present(name?.lowercase()),
            cryptoCurrency.lowercase()
        )
        val call = apolloClient.mutation(CryptoWalletMutation(input))
        val result: Outcome<Data, RemoteError<GenericError>> = try {
            // executeCatching yields a response and a throwable; a null response is read as a
            // transport failure and its throwable decides the error type.
            val (response, throwable) = call.executeCatching()
            if (response == null) {
                // No response received: map the transport failure to an error outcome
                when (throwable) {
                    is ApolloNetworkException -> Outcome.Error(ConnectionError())

                    is ApolloHttpException -> {
                        // With no body this becomes the text "null", which GenericError decoding
                        // rejects, so that case ends in the UnfamiliarError branch below.
                        val body = throwable.body?.readUtf8().toString()
                        val error = try {
                            defaultJson.decodeFromString(GenericError.serializer(), body)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                        if (error != null) {
                            Outcome.Error(ResponseError(error))
                        } else {
                            Outcome.Error(
                                UnfamiliarError(message = "Serialization Exception: ${throwable.message}")
                            )
                        }
                    }

                    else -> Outcome.Error(throwable?.let(::UnfamiliarError) ?: UnfamiliarError())
                }
            } else {
                val responseData = response.data
                if (!response.hasErrors() && responseData != null) {
                    // The generated response data is encoded back to JSON and decoded into the
                    // Data model; a null from toJsonString or a decoding failure both leave data
                    // null.
                    val data = responseData.toJsonString()?.let { json ->
                        try {
                            defaultJson.decodeFromString(Data.serializer(), json)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                    }
                    if (data == null) {
                        Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                    } else {
                        // A successful payload may still carry an error
                        val errorCarrier = data as? SuccessToError<*>
                        // The cast assumes toError returns a GenericError; if it does not, the
                        // ClassCastException is caught by the outer catch and becomes an
                        // UnfamiliarError.
                        if (errorCarrier != null && errorCarrier.isError()) {
                            Outcome.Error(ResponseError(errorCarrier.toError() as GenericError))
                        } else {
                            Outcome.Success(data)
                        }
                    }
                } else {
                    // Reached when the response has GraphQL errors or no data; the errors list is
                    // turned into text as the message, so it reads "null" if the list is absent.
                    Outcome.Error(ResponseError(GenericError(message = response.errors.toString())))
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            Outcome.Error(UnfamiliarError(e))
        }
        // Mapping runs outside the try, so an exception thrown by walletMapper reaches the caller
        // rather than becoming an error outcome.
        return when (result) {
            is Outcome.Error -> result

            is Outcome.Success -> Outcome.Success(
                walletMapper.map(result.data)
            )
        }
    }

}
