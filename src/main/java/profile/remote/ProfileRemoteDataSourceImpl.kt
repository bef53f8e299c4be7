/*
 * Reads the signed-in user's profile data over GraphQL and changes the password. Each read builds
 * its query and passes it, with the response's serializer, to fetch, which runs the call and turns
 * the answer into an Outcome. The private map then turns a successful response model into the
 * domain value and lets any error through untouched. changePassword uses the same fetch, reads the
 * mutation's status text and moves its errors into the ChangePasswordError space. Nothing is kept
 * between calls, so every method goes to the network each time.
 */
package profile.remote

import app.api.schema.ProfileChangePasswordInput
import app.apollo.errors.executeCatching
import app.apollo.errors.toJsonString
import app.auth4.AuthMethod
import app.errors.ErrorPayloadException
import app.errors.HttpStatusException
import app.mapper.PermissionsMapper
import app.mapper.PersonalInfoMapper
import app.mapper.ProfileMapper
import app.mapper.RegulatoryDisclaimersMapper
import app.util.AppLogger
import app.util.JsonSupport
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.direct.feature.profile.data.models.responses.AuthTypeResponse
import com.pelmemex.direct.feature.profile.data.models.responses.ChangePasswordResponse
import com.pelmemex.direct.feature.profile.data.models.responses.LastFundedDateResponse
import com.pelmemex.direct.feature.profile.data.models.responses.PaymentAccountsResponse
import com.pelmemex.direct.feature.profile.data.models.responses.PermissionsResponse
import com.pelmemex.direct.feature.profile.data.models.responses.PersonalInfoResponse
import com.pelmemex.direct.feature.profile.data.models.responses.ProfileResponse
import com.pelmemex.direct.feature.profile.data.models.responses.RegulatoryDisclaimersResponse
import com.pelmemex.feature.profile.data.ChangePasswordMutation
import com.pelmemex.feature.profile.data.HomeProfilePermissionQuery
import com.pelmemex.feature.profile.data.ProfileAuthTypeQuery
import com.pelmemex.feature.profile.data.ProfileLastFundedDateQuery
import com.pelmemex.feature.profile.data.ProfilePaymentAccountsQuery
import com.pelmemex.feature.profile.data.ProfilePersonalInfoQuery
import com.pelmemex.feature.profile.data.ProfileQuery
import com.pelmemex.feature.profile.data.ProfileRegulatoryDisclaimersQuery
import com.pelmemex.feature.profile.domain.data_sources.ProfileRemoteDataSource
import com.pelmemex.feature.profile.domain.models.ChangePasswordError
import com.pelmemex.feature.profile.domain.models.PaymentAccount
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.RegulatoryDisclaimers
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString
import timber.log.Timber

class ProfileRemoteDataSourceImpl @Inject constructor(
    @MainGraphql private val apolloClient: ApolloClient
) : ProfileRemoteDataSource {

    /**
     * The Apollo call is only created here and runs inside fetch, so ProfileMapper sees only a
     * response that decoded and carried no error.
     */
    override suspend fun getProfile(): Outcome<Profile, RemoteError<ProfileError>> =
        fetch(apolloClient.query(ProfileQuery()), ProfileResponse.serializer()).map { ProfileMapper.toDomain(it) }

    override suspend fun getPersonalInfo(): Outcome<PersonalInfo, RemoteError<ProfileError>> =
        fetch(apolloClient.query(ProfilePersonalInfoQuery()), PersonalInfoResponse.serializer())
            .map { PersonalInfoMapper.toDomain(it) }

    /**
     * A profile that has never been funded gives Success(null), not an error, because the null
     * date is passed through as it comes.
     */
    override suspend fun getLastFundedDate(): Outcome<String?, RemoteError<ProfileError>> =
        fetch(apolloClient.query(ProfileLastFundedDateQuery()), LastFundedDateResponse.serializer())
            .map { it.viewer.profile.lastFundedDate }

    override suspend fun getPermissions(): Outcome<Permissions, RemoteError<ProfileError>> =
        fetch(apolloClient.query(HomeProfilePermissionQuery()), PermissionsResponse.serializer())
            .map { PermissionsMapper.toDomain(it) }

    // No disclaimer block reads as no acknowledgement asked for.
    override suspend fun getRegulatoryDisclaimers(): Outcome<RegulatoryDisclaimers, RemoteError<ProfileError>> =
        fetch(apolloClient.query(ProfileRegulatoryDisclaimersQuery()), RegulatoryDisclaimersResponse.serializer())
            .map { RegulatoryDisclaimersMapper.toDomain(it) ?: RegulatoryDisclaimers(null) }

    /**
     * A missing profile or account list gives an empty list, and an account without fields gets an
     * empty field list, so an empty answer is Success(emptyList()) rather than an error.
     */
    override suspend fun getPaymentAccounts(): Outcome<List<PaymentAccount>, RemoteError<ProfileError>> =
        fetch(apolloClient.query(ProfilePaymentAccountsQuery()), PaymentAccountsResponse.serializer()).map { response ->
            response.viewer.profile?.paymentAccounts.orEmpty().map { account ->
                PaymentAccount(
                    account.id, account.reference, account.currency, account.paymentProvider, account.status,
                    account.expiryDate, account.created,
                    account.fields.orEmpty().map { PaymentAccount.Field(it.key, it.value) },
                )
            }
        }

    // A profile without an auth type signs in with the plain method.
    override suspend fun getAuthType(): Outcome<AuthMethod, RemoteError<ProfileError>> =
        fetch(apolloClient.query(ProfileAuthTypeQuery()), AuthTypeResponse.serializer())
            .map { response -> response.viewer.profile.authType?.let { AuthMethod.valueOf(it.name) } ?: AuthMethod.AUTH }

    /**
     * The mutation answers "error" in its status when the old password does not match.
     */
    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): Outcome<Unit, RemoteError<ChangePasswordError>> {
        val call = apolloClient.mutation(ChangePasswordMutation(ProfileChangePasswordInput(newPassword, oldPassword)))
        // fetch works in the ProfileError space, so both arms rebuild the result. A decoded answer
        // fails only on the exact status "error"; any other status, an empty one included, is
        // success. On the error side a connection failure is kept as it is. A ProfileError from
        // the server is flattened into an UnfamiliarError that carries its toString text. Any
        // other cause is kept only if it already is an UnfamiliarError.
        return when (val outcome = fetch(call, ChangePasswordResponse.serializer())) {
            is Outcome.Success ->
                if (outcome.data.changeProfilePassword.status == "error") Outcome.Error(ResponseError(ChangePasswordError.WrongPassword))
                else Outcome.Success(Unit)
            is Outcome.Error -> Outcome.Error(
                when (val cause = outcome.cause) {
                    is ConnectionError -> cause
                    is ResponseError -> UnfamiliarError(message = cause.value.toString())
                    else -> cause as? UnfamiliarError ?: UnfamiliarError()
                }
            )
        }
    }

    /**
     * Only the success value is transformed; an Error is returned as the same object, which
     * type-checks because the error type does not change. transform runs outside fetch's try, so
     * an exception thrown by a mapper, or by AuthMethod.valueOf for a name it does not know,
     * reaches the caller.
     */
    private inline fun <T, R> Outcome<T, RemoteError<ProfileError>>.map(transform: (T) -> R): Outcome<R, RemoteError<ProfileError>> =
        when (this) {
            is Outcome.Success -> Outcome.Success(transform(data))
            is Outcome.Error -> this
        }

    /**
     * Runs the call and decodes its data, re-encoded as JSON, into the response model, as the wallets
     * source does: no response maps by failure type (ConnectionError, a ProfileError read from an HTTP
     * body, else UnfamiliarError); GraphQL errors become a ResponseError; every exception is logged
     * and becomes an UnfamiliarError with its message.
     */
    private suspend fun <D : Operation.Data, R> fetch(
        call: ApolloCall<D>,
        serializer: KSerializer<R>,
    ): Outcome<R, RemoteError<ProfileError>> = try {
        // executeCatching hands back either a response or the error that stopped the call; the
        // error is examined only when no response came.
        val (response, error) = call.executeCatching()
        if (response == null) {
            when (error) {
                is ErrorPayloadException, is ApolloNetworkException -> Outcome.Error(ConnectionError())
                is HttpStatusException -> {
                    // The HTTP body is turned into text and read as a ProfileError; a body that
                    // does not decode is logged and counts as null, which leads to the
                    // serialization message below rather than a throw.
                    val errorData = try {
                        JsonSupport.defaultJson.decodeFromString<ProfileError>(error.body.toString())
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }
                    if (errorData != null) Outcome.Error(ResponseError(errorData))
                    else Outcome.Error(UnfamiliarError(message = "Serialization Exception: ${error.message}"))
                }
                else -> Outcome.Error(error?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
            }
        } else {
            val data = response.data
            // Success needs both no GraphQL errors and non-null data, so a response that has data
            // and errors together still takes the error branch.
            if (!response.hasErrors() && data != null) {
                // The typed Apollo data is re-encoded to JSON and decoded again with the caller's
                // serializer, so the response model, not the generated class, decides the shape. A
                // null JSON string and a decode failure (which is logged) both leave decoded null.
                val decoded = data.toJsonString()?.let { json ->
                    try {
                        JsonSupport.defaultJson.decodeFromString(serializer, json)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }
                }
                when {
                    decoded == null -> Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                    // A response model that carries its own error flag and reports an error makes
                    // this a failure even though GraphQL returned no errors.
                    decoded is SuccessToError<*> && decoded.isError() -> {
                        // Only a ProfileError fits the error type here; any other value from
                        // toError gives the UnfamiliarError below.
                        val errorData = decoded.toError() as? ProfileError
                        if (errorData == null) {
                            Outcome.Error(UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"))
                        } else {
                            Outcome.Error(ResponseError(errorData))
                        }
                    }
                    else -> Outcome.Success(decoded)
                }
            } else {
                // orEmpty covers a response with no error list but null data, in which case the
                // mapper gets an empty list.
                Outcome.Error(ResponseError(ProfileMapper.toProfileError(response.errors.orEmpty())))
            }
        }
    } catch (e: Exception) {
        // This catch wraps the whole of fetch, the call itself included; an exception with no
        // message gives a bare UnfamiliarError.
        Timber.e(e)
        Outcome.Error(e.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
    }
}
