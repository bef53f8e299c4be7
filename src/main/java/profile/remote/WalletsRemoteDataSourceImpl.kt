/*
 * Runs the wallets GraphQL query and turns any result into an Outcome of domain wallets or a
 * RemoteError. executeCatching gives a response-or-error pair. With no response, the kind of error
 * decides the result. A response that has data and no GraphQL errors is written back to JSON and
 * decoded into WalletsResponse. That model can still report an error through SuccessToError.
 * GraphQL errors go through ProfileMapper. Anything thrown while getting the outcome becomes
 * UnfamiliarError. Only a success is mapped to domain wallets at the end.
 */
package profile.remote

import app.apollo.errors.executeCatching
import app.apollo.errors.toJsonString
import app.errors.ErrorPayloadException
import app.errors.HttpStatusException
import app.mapper.ProfileMapper
import app.mapper.WalletMapper
import app.util.AppLogger
import app.util.JsonSupport
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.direct.feature.profile.data.models.responses.WalletsResponse
import com.pelmemex.feature.profile.data.ProfileWalletsQuery
import com.pelmemex.feature.profile.domain.data_sources.WalletsRemoteDataSource
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.Wallet
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import timber.log.Timber

class WalletsRemoteDataSourceImpl @Inject constructor(
    @MainGraphql private val apolloClient: ApolloClient
) : WalletsRemoteDataSource {
    override suspend fun getWallets(): Outcome<List<Wallet>, RemoteError<ProfileError>> {
        val call = apolloClient.query(ProfileWalletsQuery())
        val outcome: Outcome<WalletsResponse, RemoteError<ProfileError>> = try {
            // Gives the response and the caught error as a pair instead of throwing, so each can
            // be checked for null.
            val (response, error) = call.executeCatching()
            if (response == null) {
                // With no response, the failure type picks the error. ErrorPayloadException and
                // ApolloNetworkException map to ConnectionError. HttpStatusException tries to read a
                // ProfileError from the body. Anything else, including a null error, maps to
                // UnfamiliarError.
                when (error) {
                    is ErrorPayloadException, is ApolloNetworkException -> Outcome.Error(ConnectionError())
                    is HttpStatusException -> {
                        // The HTTP body is turned into a string and decoded as a ProfileError. If
                        // decoding fails, the exception is logged and null is returned, which
                        // leads to the UnfamiliarError branch below.
                        val eventMsg = error.body.toString()
                        val errorData = try {
                            JsonSupport.defaultJson.decodeFromString<ProfileError>(eventMsg)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }

                        if (errorData != null) {
                            Outcome.Error(ResponseError(errorData))
                        } else {
                            val errorMsg = "Serialization Exception: ${error.message}"
                            Outcome.Error(UnfamiliarError(message = errorMsg))
                        }
                    }
                    else -> {
                        // Keeps the error's message when there is one. Otherwise, including a null
                        // error, it returns a message-less UnfamiliarError.
                        Outcome.Error(error?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
                    }
                }
            } else {
                val data = response.data
                // Both conditions are needed: if there is data but there are also errors, the
                // result goes to the GraphQL-errors branch. errors.orEmpty() handles a response
                // with null data and null errors.
                if (!response.hasErrors() && data != null) {
                    // The typed query data is written back to JSON so it can be decoded with the
                    // serialization model WalletsResponse. A null JSON string or a failed decode
                    // both end as the "Serialization exception" error.
                    val json = data.toJsonString()
                    val walletsResponse = if (json != null) {
                        try {
                            JsonSupport.defaultJson.decodeFromString<WalletsResponse>(json)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                    } else {
                        null
                    }

                    when {
                        walletsResponse == null ->
                            Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                        // A decoded response can carry an error payload. If it reports an error
                        // whose toError() is not a ProfileError, the result is an UnfamiliarError
                        // instead of a ResponseError.
                        walletsResponse is SuccessToError<*> && walletsResponse.isError() -> {
                            val errorData = walletsResponse.toError() as? ProfileError
                            if (errorData == null) {
                                Outcome.Error(UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"))
                            } else {
                                Outcome.Error(ResponseError(errorData))
                            }
                        }
                        else -> Outcome.Success(walletsResponse)
                    }
                } else {
                    Outcome.Error(ResponseError(ProfileMapper.toProfileError(response.errors.orEmpty())))
                }
            }
        } catch (e: Exception) {
            // Catches anything thrown during the query or classification, so getWallets returns an
            // Outcome for those failures instead of throwing.
            Timber.e(e)
            Outcome.Error(e.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }

        return when (outcome) {
            is Outcome.Success -> Outcome.Success(WalletMapper.toDomain(outcome.data))
            is Outcome.Error -> outcome
        }
    }
}
