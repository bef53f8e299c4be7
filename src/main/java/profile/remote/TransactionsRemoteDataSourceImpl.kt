/*
 * Runs four profile GraphQL queries and turns each reply into an Outcome of domain models or a
 * RemoteError carrying ProfileError. Every method follows the same two stages: first the reply is
 * classified into an Outcome holding the raw response model, then only a Success is passed through
 * a mapper while any Error is returned unchanged. Failure paths sort into connection errors,
 * decoded ProfileError replies, GraphQL errors and UnfamiliarError for anything that cannot be
 * read. The only shared state is the injected client, and no call depends on another.
 */
package profile.remote

import app.apollo.errors.executeCatching
import app.apollo.errors.toJsonString
import app.errors.HttpStatusException
import app.errors.NetworkException
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import timber.log.Timber
import app.mapper.toDomain
import app.mapper.PoaRelationsMapper
import app.mapper.ProfileMapper
import app.mapper.TradingAccountLoginIdsMapper
import app.mapper.TransactionHistoryMapper
import app.util.AppLogger
import app.util.defaultJson
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.core.domain.arch.error.asResponseError
import com.pelmemex.direct.feature.profile.data.models.responses.PoaRelationsResponse
import com.pelmemex.direct.feature.profile.data.models.responses.TradingAccountLoginIdsResponse
import com.pelmemex.direct.feature.profile.data.models.responses.TransactionDeclineReasonResponse
import com.pelmemex.direct.feature.profile.data.models.responses.TransactionHistoryResponse
import com.pelmemex.feature.profile.data.ProfilePoaRelationsQuery
import com.pelmemex.feature.profile.data.ProfileTradingAccountLoginIdsQuery
import com.pelmemex.feature.profile.data.ProfileTransactionDeclineReasonQuery
import com.pelmemex.feature.profile.data.ProfileTransactionHistoryQuery
import com.pelmemex.feature.profile.domain.data_sources.TransactionsRemoteDataSource
import com.pelmemex.feature.profile.domain.models.PoaRelation
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.TradingAccountLoginId
import com.pelmemex.feature.profile.domain.models.TransactionDeclineReason
import com.pelmemex.feature.profile.domain.models.TransactionHistory
import kotlinx.serialization.decodeFromString
import javax.inject.Inject

/**
 * The injected client is the only field, so calls may run in any order and keep no state between
 * them.
 */
class TransactionsRemoteDataSourceImpl @Inject constructor(
    @MainGraphql private val apolloClient: ApolloClient
) : TransactionsRemoteDataSource {

    /**
     * The first stage yields an Outcome of PoaRelationsResponse, and the second maps only a
     * Success through PoaRelationsMapper. An Error from any branch, including the outer catch, is
     * returned as it stands.
     */
    override suspend fun getPoaRelations(): Outcome<List<PoaRelation>, RemoteError<ProfileError>> {
        // The query is built with no arguments, so every call asks for the same data.
        val call = apolloClient.query(ProfilePoaRelationsQuery())
        val dto: Outcome<PoaRelationsResponse, RemoteError<ProfileError>> = try {
            // The code reads first as the response, which may be null, and reads second as the
            // failure only when there is no response.
            val result = call.executeCatching()
            val response = result.first
            if (response == null) {
                val error = result.second
                // Both network exception types become a plain ConnectionError with no message. An
                // HttpStatusException gets a chance to carry a ProfileError. In any other case the
                // error's message goes into UnfamiliarError: a null error or a null message gives
                // UnfamiliarError(), and a message "timeout" gives UnfamiliarError(message =
                // "timeout").
                when (error) {
                    is NetworkException, is ApolloNetworkException -> Outcome.Error(ConnectionError())
                    is HttpStatusException -> {
                        // The error body may carry a serialized ProfileError
                        val body = error.body.toString()
                        // A decode failure is logged and becomes null, so a body that is not a
                        // ProfileError never escapes as an exception.
                        val profileError = try {
                            defaultJson.decodeFromString<ProfileError>(body)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                        if (profileError != null) {
                            Outcome.Error(ResponseError(profileError))
                        } else {
                            // Kotlin string concatenation writes a null message as the text
                            // "null". A missing message therefore gives "Serialization Exception:
                            // null", and a message "HTTP 500" gives "Serialization Exception: HTTP
                            // 500".
                            Outcome.Error(UnfamiliarError(message = "Serialization Exception: " + error.message))
                        }
                    }
                    else -> Outcome.Error(error?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
                }
            } else {
                val data = response.data
                // Both conditions must hold. A reply that has data and also one GraphQL error goes
                // to the errors branch below, and its data is dropped.
                if (!response.hasErrors() && data != null) {
                    // The typed data is turned back into JSON so that defaultJson can decode it
                    // into the response model. A null string is handled the same way as a decode
                    // failure.
                    val json = data.toJsonString()
                    val parsed = if (json != null) {
                        try {
                            defaultJson.decodeFromString<PoaRelationsResponse>(json)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                    } else {
                        null
                    }
                    // Parsed data is checked in three steps: it could not be read, it holds an
                    // error in success form, or it is a real success.
                    if (parsed == null) {
                        Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                    } else if (parsed is SuccessToError<*> && parsed.isError()) {
                        // The safe cast turns an error of any other type into the UnfamiliarError
                        // below instead of throwing ClassCastException.
                        val profileError = parsed.toError() as? ProfileError
                        if (profileError == null) {
                            Outcome.Error(UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"))
                        } else {
                            Outcome.Error(ResponseError(profileError))
                        }
                    } else {
                        Outcome.Success(parsed)
                    }
                } else {
                    // A null error list is replaced with an empty list, so ProfileMapper always
                    // gets a list even when hasErrors is false and only the data was null.
                    Outcome.Error(ResponseError(ProfileMapper.toProfileError(response.errors ?: emptyList())))
                }
            }
        } catch (e: Exception) {
            // Anything thrown in the stages above lands here, is logged, and becomes
            // UnfamiliarError, using the exception's message when it has one.
            Timber.e(e)
            Outcome.Error(e.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }

        // Convert DTO to domain models
        return when (dto) {
            is Outcome.Success -> Outcome.Success(
                PoaRelationsMapper.toDomain(dto.data)
            )

            is Outcome.Error -> dto
        }
    }

    /**
     * This runs the same classification as getPoaRelations against TradingAccountLoginIdsResponse,
     * then maps a Success with TradingAccountLoginIdsMapper. Only the query, the decoded type and
     * the mapper differ.
     */
    override suspend fun getTradingAccountLoginIds(): Outcome<List<TradingAccountLoginId>, RemoteError<ProfileError>> {
        val call = apolloClient.query(ProfileTradingAccountLoginIdsQuery())
        val dto: Outcome<TradingAccountLoginIdsResponse, RemoteError<ProfileError>> = try {
            // As before, a null response means the failure is read from second.
            val result = call.executeCatching()
            val response = result.first
            if (response == null) {
                val error = result.second
                when (error) {
                    is NetworkException, is ApolloNetworkException -> Outcome.Error(ConnectionError())
                    is HttpStatusException -> {
                        // The error body may carry a serialized ProfileError
                        val body = error.body.toString()
                        // A body that does not decode as a ProfileError is logged and falls
                        // through to the UnfamiliarError branch below.
                        val profileError = try {
                            defaultJson.decodeFromString<ProfileError>(body)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                        if (profileError != null) {
                            Outcome.Error(ResponseError(profileError))
                        } else {
                            Outcome.Error(UnfamiliarError(message = "Serialization Exception: " + error.message))
                        }
                    }
                    else -> Outcome.Error(error?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
                }
            } else {
                val data = response.data
                // Errors win over data here too, so partial data from a reply that also has errors
                // is never mapped.
                if (!response.hasErrors() && data != null) {
                    val json = data.toJsonString()
                    val parsed = if (json != null) {
                        try {
                            defaultJson.decodeFromString<TradingAccountLoginIdsResponse>(json)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                    } else {
                        null
                    }
                    if (parsed == null) {
                        Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                    } else if (parsed is SuccessToError<*> && parsed.isError()) {
                        // An error held in success form must be a ProfileError to become a
                        // ResponseError. Any other type is reported as unparsable.
                        val profileError = parsed.toError() as? ProfileError
                        if (profileError == null) {
                            Outcome.Error(UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"))
                        } else {
                            Outcome.Error(ResponseError(profileError))
                        }
                    } else {
                        Outcome.Success(parsed)
                    }
                } else {
                    Outcome.Error(ResponseError(ProfileMapper.toProfileError(response.errors ?: emptyList())))
                }
            }
        } catch (e: Exception) {
            // This catch also covers mapper-free parsing steps, so the method returns an Outcome
            // instead of throwing.
            Timber.e(e)
            Outcome.Error(e.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }

        // Convert DTO to domain models
        return when (dto) {
            is Outcome.Success -> Outcome.Success(
                TradingAccountLoginIdsMapper.toDomain(dto.data)
            )

            is Outcome.Error -> dto
        }
    }

    override suspend fun getTransactionDeclineReason(transactionId: String): Outcome<TransactionDeclineReason, RemoteError<ProfileError>> {
        val call = apolloClient.query(ProfileTransactionDeclineReasonQuery())
        val dto: Outcome<TransactionDeclineReasonResponse, RemoteError<ProfileError>> = try {
            // The same split applies: a non-null response is parsed, and otherwise second decides
            // the error kind.
            val result = call.executeCatching()
            val response = result.first
            if (response == null) {
                val error = result.second
                when (error) {
                    is NetworkException, is ApolloNetworkException -> Outcome.Error(ConnectionError())
                    is HttpStatusException -> {
                        // The error body may carry a serialized ProfileError
                        val body = error.body.toString()
                        // The HTTP error body is read as text and decoded as a ProfileError, and a
                        // failure is logged.
                        val profileError = try {
                            defaultJson.decodeFromString<ProfileError>(body)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                        if (profileError != null) {
                            Outcome.Error(ResponseError(profileError))
                        } else {
                            Outcome.Error(UnfamiliarError(message = "Serialization Exception: " + error.message))
                        }
                    }
                    else -> Outcome.Error(error?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
                }
            } else {
                val data = response.data
                // A reply needs no GraphQL errors and non-null data before it is decoded into
                // TransactionDeclineReasonResponse.
                if (!response.hasErrors() && data != null) {
                    val json = data.toJsonString()
                    val parsed = if (json != null) {
                        try {
                            defaultJson.decodeFromString<TransactionDeclineReasonResponse>(json)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                    } else {
                        null
                    }
                    if (parsed == null) {
                        Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                    } else if (parsed is SuccessToError<*> && parsed.isError()) {
                        // Only a ProfileError becomes a ResponseError here, and a held error of
                        // any other type becomes UnfamiliarError.
                        val profileError = parsed.toError() as? ProfileError
                        if (profileError == null) {
                            Outcome.Error(UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"))
                        } else {
                            Outcome.Error(ResponseError(profileError))
                        }
                    } else {
                        Outcome.Success(parsed)
                    }
                } else {
                    // GraphQL errors, or an empty list when none were sent, are turned into one
                    // ProfileError by ProfileMapper.
                    Outcome.Error(ResponseError(ProfileMapper.toProfileError(response.errors ?: emptyList())))
                }
            }
        } catch (e: Exception) {
            // A thrown exception is logged, so at this point the NotFound choice below is never
            // reached.
            Timber.e(e)
            Outcome.Error(e.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }

        // Convert DTO to domain model
        return when (dto) {
            // No group transaction with this id in the response reads as not found.
            is Outcome.Success -> dto.data.toDomain(transactionId)?.let { Outcome.Success(it) }
                ?: ProfileError.NotFound.asResponseError()

            is Outcome.Error -> dto
        }
    }

    /**
     * This returns one TransactionHistory instead of a list. It runs the shared classification on
     * TransactionHistoryResponse and then applies TransactionHistoryMapper to a Success only.
     */
    override suspend fun getTransactionHistory(): Outcome<TransactionHistory, RemoteError<ProfileError>> {
        val call = apolloClient.query(ProfileTransactionHistoryQuery())
        val dto: Outcome<TransactionHistoryResponse, RemoteError<ProfileError>> = try {
            // A null first marks a failed call, and its cause is read from second.
            val result = call.executeCatching()
            val response = result.first
            if (response == null) {
                val error = result.second
                when (error) {
                    is NetworkException, is ApolloNetworkException -> Outcome.Error(ConnectionError())
                    is HttpStatusException -> {
                        // The error body may carry a serialized ProfileError
                        val body = error.body.toString()
                        // A failed decode is logged, and the message of the HTTP exception goes
                        // into UnfamiliarError instead.
                        val profileError = try {
                            defaultJson.decodeFromString<ProfileError>(body)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                        if (profileError != null) {
                            Outcome.Error(ResponseError(profileError))
                        } else {
                            Outcome.Error(UnfamiliarError(message = "Serialization Exception: " + error.message))
                        }
                    }
                    else -> Outcome.Error(error?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
                }
            } else {
                val data = response.data
                // Data is decoded only when the reply has no GraphQL errors. Otherwise the errors
                // list is mapped below.
                if (!response.hasErrors() && data != null) {
                    val json = data.toJsonString()
                    val parsed = if (json != null) {
                        try {
                            defaultJson.decodeFromString<TransactionHistoryResponse>(json)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                    } else {
                        null
                    }
                    // A null here covers both a null JSON string and a decode exception, and both
                    // give the same "Serialization exception" message.
                    if (parsed == null) {
                        Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                    } else if (parsed is SuccessToError<*> && parsed.isError()) {
                        val profileError = parsed.toError() as? ProfileError
                        if (profileError == null) {
                            Outcome.Error(UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"))
                        } else {
                            Outcome.Error(ResponseError(profileError))
                        }
                    } else {
                        Outcome.Success(parsed)
                    }
                } else {
                    // A reply with null data and no errors still ends here, as a ProfileError
                    // mapped from an empty list.
                    Outcome.Error(ResponseError(ProfileMapper.toProfileError(response.errors ?: emptyList())))
                }
            }
        } catch (e: Exception) {
            // This is the last guard: any exception becomes UnfamiliarError, and the mapping step
            // then returns that Error unchanged.
            Timber.e(e)
            Outcome.Error(e.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }

        // Convert DTO to domain model
        return when (dto) {
            is Outcome.Success -> Outcome.Success(
                TransactionHistoryMapper.toDomain(dto.data)
            )

            is Outcome.Error -> dto
        }
    }
}
