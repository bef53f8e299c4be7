/*
 * Implements the referral repository over a GraphQL client. The link and permission methods run an
 * Apollo call through executeCatching, turn the response or failure into an Outcome carrying a
 * RemoteError, and then map the decoded data into a domain model. In those two methods, response
 * errors or null data become a ResponseError, and data is re-serialized to JSON and decoded with
 * the feature's own serializers. HTTP failures have their body parsed as a GenericError, and
 * network failures become a ConnectionError. getInvitedFriends instead hands error handling to the
 * injected SafeApolloJsonApiCall and decodes the string it returns; no state is kept between calls
 * beyond the injected client and helper.
 */
package referral.repository

import app.apollo.errors.executeCatching
import app.apollo.errors.toJsonString
import app.errors.ErrorPayloadException
import app.errors.HttpStatusException
import app.result.ApiResult
import app.util.AppLogger
import app.util.JsonSupport
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.data.repository.SafeApolloJsonApiCall
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.core.domain.arch.toOutcome
import com.pelmemex.feature.referral.data.data.Data
import com.pelmemex.feature.referral.data.data.GenerateIdentifier
import com.pelmemex.feature.referral.data.data.PermissionToBeReferee
import com.pelmemex.feature.referral.data.model.GenerateIdentifierMutation
import com.pelmemex.feature.referral.data.model.PermissionToBeRefereeQuery
import com.pelmemex.feature.referral.data.model.ReferrerInfoQuery
import com.pelmemex.feature.referral.domain.model.InvitedFriendsInfoDomain
import com.pelmemex.feature.referral.domain.model.ReferralLinkInfo
import com.pelmemex.feature.referral.domain.model.ReferralPermission
import com.pelmemex.feature.referral.domain.repository.ReferralRepository
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import timber.log.Timber
import mapper.refereesDataToDomainMapper
import javax.inject.Inject

/**
 * Uses the client marked with the MainGraphql qualifier for every call, and uses the apiCall
 * helper only for the invited-friends query.
 */
class ReferralRepositoryImpl @Inject constructor(
    @MainGraphql private val apolloClient: ApolloClient,
    private val apiCall: SafeApolloJsonApiCall
) : ReferralRepository {
    /**
     * Requests a new referrer identifier through a mutation and returns it together with its
     * domain as ReferralLinkInfo, or passes through the first error found.
     */
    override suspend fun generateReferralLink(): Outcome<ReferralLinkInfo, RemoteError<GenericError>> {
        val call = apolloClient.mutation(GenerateIdentifierMutation())
        val outcome: Outcome<GenerateIdentifier.Data, RemoteError<GenericError>> = try {
            // The response branch is tested first, so the error value is looked at only when no
            // response came back.
            val (response, errors) = call.executeCatching()
            when {
                response != null -> {
                    val responseData = response.data
                    // A response with GraphQL errors, or without data, is rejected before
                    // decoding, with the error list's string form as the message.
                    if (response.hasErrors() || responseData == null) {
                        Outcome.Error(ResponseError(GenericError(message = response.errors.toString())))
                    } else {
                        // The Apollo data is turned back into JSON and decoded with
                        // GenerateIdentifier.Data's serializer, so its field names must match the
                        // query's shape; a null JSON string and a decode failure both end as data
                        // == null.
                        val json = responseData.toJsonString()
                        val data = if (json != null) {
                            try {
                                JsonSupport.defaultJson.decodeFromString(GenerateIdentifier.Data.serializer(), json)
                            } catch (e: Exception) {
                                AppLogger.e(e)
                                null
                            }
                        } else {
                            null
                        }
                        if (data == null) {
                            Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                        } else if (data is SuccessToError<*> && data.isError()) {
                            Outcome.Error(ResponseError(data.toError() as GenericError))
                        } else {
                            Outcome.Success(data)
                        }
                    }
                }
                // ErrorPayloadException and ApolloNetworkException are reported as a connection problem,
                // without their message.
                errors is ErrorPayloadException || errors is ApolloNetworkException -> Outcome.Error(ConnectionError())
                // For an HTTP status failure, the body text is tried as a GenericError; for
                // example, a body holding a valid GenericError becomes a ResponseError, while
                // plain text falls back to an UnfamiliarError carrying the exception message.
                errors is HttpStatusException -> {
                    val body = errors.body.toString()
                    val serError = try {
                        JsonSupport.defaultJson.decodeFromString(GenericError.serializer(), body)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }
                    val err = serError
                    if (err != null) {
                        Outcome.Error(ResponseError(err))
                    } else {
                        Outcome.Error(UnfamiliarError(message = "Serialization Exception: ${errors.message}"))
                    }
                }
                else -> Outcome.Error(errors?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
            }
        } catch (e: Exception) {
            // Catches any exception thrown while running or converting the call, so the method
            // returns an Outcome instead of throwing for these steps.
            Timber.e(e)
            Outcome.Error(e?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }
        // Only a success is reshaped; an error passes through unchanged because both Outcome types
        // share the same error type.
        return when (outcome) {
            is Outcome.Success -> Outcome.Success(
                ReferralLinkInfo(
                    outcome.data.generateReferrerIdentifier.referrerIdentifier,
                    outcome.data.generateReferrerIdentifier.domain,
                )
            )
            is Outcome.Error -> outcome
        }
    }

    /**
     * Unlike the other two methods, the error type here is a plain Exception, taken straight from
     * the helper's failure.
     */
    override suspend fun getInvitedFriends(): Outcome<InvitedFriendsInfoDomain, Exception> {
        val query = ReferrerInfoQuery()
        val graphqlResult = apiCall(apolloClient.query(query))
        return when (graphqlResult) {
            is ApiResult.Failure -> graphqlResult.exception.toOutcome()
            is ApiResult.Success<*> -> {
                // Assumes the helper returns the response as a JSON String; a different type, or
                // JSON that does not fit Data's serializer, throws out of this method instead of
                // becoming an Outcome.
                val result = graphqlResult.data as String
                val data = JsonSupport.defaultJson.decodeFromString(Data.serializer(), result)
                // The decoded Data is converted to InvitedFriendsInfoDomain by the mapper and
                // wrapped as an Outcome.
                refereesDataToDomainMapper(data).toOutcome()
            }
        }
    }

    /**
     * Follows the same call, decode and error steps as generateReferralLink, but for the
     * permission query, and maps a reason string to a ReferralPermission.
     */
    override suspend fun getPermissionsToReferral(): Outcome<ReferralPermission, RemoteError<GenericError>> {
        val call = apolloClient.query(PermissionToBeRefereeQuery())
        val outcome: Outcome<PermissionToBeReferee.Data, RemoteError<GenericError>> = try {
            val (response, errors) = call.executeCatching()
            when {
                response != null -> {
                    val responseData = response.data
                    if (response.hasErrors() || responseData == null) {
                        Outcome.Error(ResponseError(GenericError(message = response.errors.toString())))
                    } else {
                        val json = responseData.toJsonString()
                        val data = if (json != null) {
                            try {
                                JsonSupport.defaultJson.decodeFromString(PermissionToBeReferee.Data.serializer(), json)
                            } catch (e: Exception) {
                                AppLogger.e(e)
                                null
                            }
                        } else {
                            null
                        }
                        if (data == null) {
                            Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                        } else if (data is SuccessToError<*> && data.isError()) {
                            Outcome.Error(ResponseError(data.toError() as GenericError))
                        } else {
                            Outcome.Success(data)
                        }
                    }
                }
                // As in generateReferralLink, these two exception types become a ConnectionError
                // that does not keep their message.
                errors is ErrorPayloadException || errors is ApolloNetworkException -> Outcome.Error(ConnectionError())
                errors is HttpStatusException -> {
                    val body = errors.body.toString()
                    val serError = try {
                        JsonSupport.defaultJson.decodeFromString(GenericError.serializer(), body)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }
                    val err = serError
                    if (err != null) {
                        Outcome.Error(ResponseError(err))
                    } else {
                        Outcome.Error(UnfamiliarError(message = "Serialization Exception: ${errors.message}"))
                    }
                }
                else -> Outcome.Error(errors?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
            }
        } catch (e: Exception) {
            Timber.e(e)
            Outcome.Error(e?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }
        // The reason is read from viewer.profile.permissions.generateReferralInvitationLink; the
        // matching is case-sensitive, and "hasNoEnoughDeposit" maps to HasNoDeposit.
        return when (outcome) {
            is Outcome.Success -> {
                // Any reason not listed here is treated as not enough trading positions
                val mappedResult = when (outcome.data.viewer.profile.permissions.generateReferralInvitationLink.reason) {
                    "notVerified" -> ReferralPermission.NotVerified
                    "hasALink" -> ReferralPermission.HasALink
                    "hasNoLink" -> ReferralPermission.HasNoLink
                    "notVerifiedAndFunded" -> ReferralPermission.NotVerifiedAndFunded
                    "hasNoEnoughDeposit" -> ReferralPermission.HasNoDeposit
                    else -> ReferralPermission.HasNoEnoughTradingPositions
                }
                // The chosen permission is wrapped as a success; a failed query returns its
                // original error instead.
                Outcome.Success(
                    mappedResult
                )
            }
            is Outcome.Error -> outcome
        }
    }

    companion object
}
