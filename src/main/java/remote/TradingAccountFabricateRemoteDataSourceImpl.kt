/*
 * Fetches trading-account setup data and creates or tops up trading accounts over GraphQL through
 * the injected ApolloClient, while the account config map comes from the injected service instead.
 * Every GraphQL call follows one ladder. It runs the call with executeCatching and turns GraphQL
 * errors or missing data into a ResponseError. It then re-encodes the data to JSON and decodes it
 * with defaultJson into a response model. Finally, it maps HTTP, network and other exceptions to
 * ResponseError, ConnectionError or UnfamiliarError. getTradingAccount loads the config first,
 * then fetches settings once for demo or per partnership for real accounts, building each result
 * with toTradingAccount.
 */
package remote

import com.apollographql.apollo3.api.Optional
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.core.domain.arch.withChain
import com.pelmemex.feature.accounts.fabricate.data.datasource.TradingAccountFabricateRemoteDataSource
import com.pelmemex.feature.accounts.fabricate.data.model.AvailablePartnershipResponse
import com.pelmemex.feature.accounts.fabricate.data.model.CreateDemoAccountResponse
import com.pelmemex.feature.accounts.fabricate.data.model.CreateRealAccountResponse
import com.pelmemex.feature.accounts.fabricate.data.model.DepositDemoAccountResponse
import com.pelmemex.feature.accounts.fabricate.data.model.ErrorResponse
import com.pelmemex.feature.accounts.fabricate.data.model.TradingAccountConfig
import com.pelmemex.feature.accounts.fabricate.data.model.TradingAccountSettingsWithPlatformResponse
import com.pelmemex.feature.accounts.fabricate.data.model.TradingAccountSettingsWithVaultCurrencyResponse
import com.pelmemex.feature.accounts.fabricate.data.service.TradingAccountFabricateService
import com.pelmemex.feature.accounts.trading.fabricate.data.AvailablePartnershipsQuery
import com.pelmemex.feature.accounts.trading.fabricate.data.CreateDemoAccountMutation
import com.pelmemex.feature.accounts.trading.fabricate.data.CreateRealAccountMutation
import com.pelmemex.feature.accounts.trading.fabricate.data.DepositDemoAccountMutation
import com.pelmemex.feature.accounts.trading.fabricate.data.TradingAccountSettingsWithPlatformQuery
import com.pelmemex.feature.accounts.trading.fabricate.data.TradingAccountSettingsWithVaultCurrenciesQuery
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.FabricatedTradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccountFabricateError
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfiguration
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfigurationError
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError
import com.pelmemex.feature.accounts.trading.shared.domain.model.IsRealAccount
import app.errors.ErrorPayloadException
import app.errors.HttpStatusException
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.decodeFromString
import timber.log.Timber
import app.fabricate.mapper.toDomain
import app.fabricate.mapper.TradingAccountMapperKt.toTradingAccount
import app.fabricate.mapper.toTradingAccountError
import app.fabricate.mapper.toTradingAccountFabricateError
import app.fabricate.mapper.toWalletSettingsError
import app.apollo.errors.executeCatching
import app.apollo.errors.toJsonString
import app.trading.schema.AccountCreateInput
import app.trading.schema.AccountTopUpInput
import app.trading.schema.AvailablePartnershipsInput
import app.trading.schema.TradingAccountSettingsWithPlatformInput
import util.equalsIgnoresCase
import app.util.AppLogger
import app.util.defaultJson

/**
 * Holds only the two injected clients and no mutable state, so resolvePartnerships can run several
 * settings fetches on one instance at the same time. The GraphQL client is the one bound to the
 * MainGraphql qualifier, and fabricateService is read only by fetchTradingAccountConfig.
 */
class TradingAccountFabricateRemoteDataSourceImpl @Inject constructor(
    @param:MainGraphql private val graphqlClient: ApolloClient,
    private val fabricateService: TradingAccountFabricateService,
) : TradingAccountFabricateRemoteDataSource {

    /**
     * Asks the server which partnerships are available, optionally narrowed by one partnership
     * name, and returns the decoded AvailablePartnershipResponse or a typed error;
     * resolvePartnerships calls it before any settings fetch. The outer input is always sent as
     * Optional.Present, while its partnership field uses presentIfNotNull, so a null name leaves
     * that field Absent rather than sending an explicit null.
     */
    private suspend fun fetchAvailablePartnerships(partnership: String?): Outcome<AvailablePartnershipResponse, RemoteError<TradingAccountFabricateError>> {
        // Only builds the Apollo call; nothing goes over the network until executeCatching runs
        // inside the try below.
        val call = graphqlClient.query(
            AvailablePartnershipsQuery(
                Optional.Present(
                    AvailablePartnershipsInput(
                        Optional.presentIfNotNull(partnership),
                    ),
                ),
            ),
        )

        // The try wraps the call and every branch, so an exception thrown by executeCatching, a
        // cast or a mapper still ends as an Outcome.Error instead of leaving this suspend
        // function.
        return try {
            // The code treats the pair's first as the GraphQL response and its second as the
            // exception that stopped it; the branches below read second only when first is null.
            val response = call.executeCatching()

            // Branch order matters: a present response is handled before any exception type is
            // inspected, and the exception checks go from connection problems to HTTP status to
            // anything else.
            when {
                response.first != null -> {
                    // The null check on the branch above is what allows the non-null assertion
                    // here.
                    val gqlResponse = response.first!!

                    when {
                        // Any GraphQL error fails the whole call even when partial data came back;
                        // for example, data plus one error item gives a ResponseError built from
                        // that one error. When data is null and errors is null too, orEmpty hands
                        // the mapper an empty list.
                        gqlResponse.hasErrors() || gqlResponse.data == null ->
                            Outcome.Error(
                                ResponseError(gqlResponse.errors.orEmpty().toTradingAccountFabricateError()),
                            )

                        else -> {
                            // The generated Apollo data is turned back into JSON text so it can be
                            // decoded into the hand-written response model; data is already
                            // non-null in this branch, so json is null only if toJsonString itself
                            // returns null.
                            val json = gqlResponse.data?.toJsonString()
                            val result = if (json != null) {
                                try {
                                    // Decoding goes through the shared defaultJson instance, so
                                    // its settings decide which server shapes are accepted.
                                    defaultJson.decodeFromString<AvailablePartnershipResponse>(json)
                                } catch (e: Exception) {
                                    // A decode failure is logged with AppLogger and collapsed to
                                    // null, so the caller sees only the generic serialization
                                    // message, not the parser's detail.
                                    AppLogger.e(e)
                                    null
                                }
                            } else {
                                null
                            }

                            // Three outcomes: null means the JSON could not be produced or
                            // decoded; a model implementing SuccessToError may still carry a
                            // server-side error inside successful data; any other model is a plain
                            // success.
                            when (result) {
                                null -> Outcome.Error(UnfamiliarError(message = "Serialization exception"))

                                is SuccessToError<*> ->
                                    when {
                                        // toError is cast with as?, so an error object of another
                                        // type becomes an UnfamiliarError with a fixed message
                                        // instead of a ResponseError.
                                        result.isError() ->
                                            when (val error = result.toError() as? TradingAccountFabricateError) {
                                                null -> Outcome.Error(
                                                    UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"),
                                                )

                                                else -> Outcome.Error(ResponseError(error))
                                            }

                                        else -> Outcome.Success(result)
                                    }

                                else -> Outcome.Success(result)
                            }
                        }
                    }
                }

                // A payload or network exception gives a ConnectionError with no detail from the exception.
                response.second is ErrorPayloadException || response.second is ApolloNetworkException ->
                    Outcome.Error(ConnectionError())

                // An HTTP status failure may carry an error body; its text is decoded as
                // TradingAccountFabricateError so the server's own error reaches the caller as a
                // ResponseError.
                response.second is HttpStatusException -> {
                    // The body is read as text whatever its declared type, because
                    // decodeFromString takes a String.
                    val body = (response.second as HttpStatusException).body.toString()
                    val apolloError = try {
                        defaultJson.decodeFromString<TradingAccountFabricateError>(body)
                    } catch (e: Exception) {
                        // A body that is not valid error JSON is logged and becomes null rather
                        // than throwing out of this branch.
                        AppLogger.e(e)
                        null
                    }

                    // When the body could not be decoded, the exception's message goes into the
                    // UnfamiliarError text, and a null message appears there as the word null. Any
                    // exception type not matched above reaches the final branch, which keeps its
                    // message when it has one.
                    when (apolloError) {
                        null -> Outcome.Error(
                            UnfamiliarError(
                                message = "Serialization Exception: ${response.second?.message}",
                            ),
                        )

                        else -> Outcome.Error(ResponseError(apolloError))
                    }
                }

                else -> Outcome.Error(response.second?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
            }
        } catch (e: Exception) {
            // Exceptions escaping the branches are logged with Timber, unlike decode failures,
            // which go through AppLogger.
            Timber.e(e)
            // The message is kept when present; otherwise a bare UnfamiliarError is returned.
            Outcome.Error(e?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }
    }

    /**
     * Loads the account configuration map, keyed by string, for one account type from
     * fabricateService and narrows its error to the TradingAccountFabricateError shape, so
     * getTradingAccount can chain it with the GraphQL calls.
     */
    private suspend fun fetchTradingAccountConfig(accountType: String): Outcome<Map<String, List<TradingAccountConfig>>, RemoteError<TradingAccountFabricateError>> {
        val response = fabricateService.getTradingAccountConfig(accountType)
        // A success passes through unchanged. ConnectionError and UnfamiliarError are returned as
        // they are, while a ResponseError's value is read as ErrorResponse and rewrapped as
        // TradingAccountFabricateError.Generic, giving service errors the same error type as the
        // GraphQL ones.
        return when (response) {
            is Outcome.Success -> response
            is Outcome.Error -> Outcome.Error(
                when (val cause = response.cause) {
                    is ConnectionError -> cause

                    is ResponseError<*> -> ResponseError(
                        with(cause.value as ErrorResponse) {
                            // Generic takes the response's message and code as its two arguments,
                            // in that order.
                            TradingAccountFabricateError.Generic(
                                this.message,
                                this.code,
                            )
                        },
                    )

                    is UnfamiliarError -> cause
                },
            )
        }
    }

    /**
     * Fetches platform settings for real or demo accounts, optionally for one partnership, with
     * the same response handling as fetchAvailablePartnerships. Unlike that query, the input
     * object is passed directly, not inside Optional.Present, and isReal is always sent.
     */
    private suspend fun fetchTradingAccountSettingsWithPlatform(partnership: String?, isReal: Boolean): Outcome<TradingAccountSettingsWithPlatformResponse, RemoteError<TradingAccountFabricateError>> {
        val call = graphqlClient.query(
            TradingAccountSettingsWithPlatformQuery(
                TradingAccountSettingsWithPlatformInput(
                    isReal = isReal,
                    partnership = Optional.presentIfNotNull(partnership),
                ),
            ),
        )

        // The try covers executeCatching and all branches, so failures end as Outcome.Error here
        // as well.
        return try {
            val response = call.executeCatching()

            // The response is checked first, then the exception types in the same order as in
            // fetchAvailablePartnerships.
            when {
                response.first != null -> {
                    val gqlResponse = response.first!!

                    when {
                        // Partial data with any GraphQL error is still treated as a failure.
                        gqlResponse.hasErrors() || gqlResponse.data == null ->
                            Outcome.Error(
                                ResponseError(gqlResponse.errors.orEmpty().toTradingAccountFabricateError()),
                            )

                        else -> {
                            // Same JSON round trip as before, here into
                            // TradingAccountSettingsWithPlatformResponse.
                            val json = gqlResponse.data?.toJsonString()
                            val result = if (json != null) {
                                try {
                                    defaultJson.decodeFromString<TradingAccountSettingsWithPlatformResponse>(json)
                                } catch (e: Exception) {
                                    // A decode failure is logged and later reported only as a
                                    // serialization error.
                                    AppLogger.e(e)
                                    null
                                }
                            } else {
                                null
                            }

                            // A SuccessToError model is checked for an embedded error before being
                            // accepted.
                            when (result) {
                                null -> Outcome.Error(UnfamiliarError(message = "Serialization exception"))

                                is SuccessToError<*> ->
                                    when {
                                        // An embedded error that is not a
                                        // TradingAccountFabricateError becomes an UnfamiliarError.
                                        result.isError() ->
                                            when (val error = result.toError() as? TradingAccountFabricateError) {
                                                null -> Outcome.Error(
                                                    UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"),
                                                )

                                                else -> Outcome.Error(ResponseError(error))
                                            }

                                        else -> Outcome.Success(result)
                                    }

                                else -> Outcome.Success(result)
                            }
                        }
                    }
                }

                // Handled like the payload and network exceptions in fetchAvailablePartnerships.
                response.second is ErrorPayloadException || response.second is ApolloNetworkException ->
                    Outcome.Error(ConnectionError())

                // The HTTP body is decoded as TradingAccountFabricateError; if that fails, the
                // exception message goes into an UnfamiliarError.
                response.second is HttpStatusException -> {
                    val body = (response.second as HttpStatusException).body.toString()
                    val apolloError = try {
                        defaultJson.decodeFromString<TradingAccountFabricateError>(body)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }

                    when (apolloError) {
                        null -> Outcome.Error(
                            UnfamiliarError(
                                message = "Serialization Exception: ${response.second?.message}",
                            ),
                        )

                        else -> Outcome.Error(ResponseError(apolloError))
                    }
                }

                else -> Outcome.Error(response.second?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
            }
        } catch (e: Exception) {
            // Logged with Timber; the message, if any, becomes the UnfamiliarError text.
            Timber.e(e)
            Outcome.Error(e?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }
    }

    /**
     * Fetches settings for one partnership, or none, and turns the decoded response into a
     * TradingAccount.Partnership with toTradingAccount, passing along the partnership object, the
     * isResolved flag, the config map and the platform. Only the partnership's name and isReal's
     * value go to the server; the other arguments only shape the mapped result.
     */
    private suspend fun requestTradingAccountSettingsWithPlatform(
        partnership: AvailablePartnershipResponse.AvailablePartnership?,
        isReal: IsRealAccount,
        configs: Map<String, List<TradingAccountConfig>>,
        isResolved: Boolean,
        platform: String,
    ): Outcome<TradingAccount.Partnership, RemoteError<TradingAccountFabricateError>> {
        // A null partnership leaves the partnership field Absent in the query input.
        val response = fetchTradingAccountSettingsWithPlatform(
            partnership = partnership?.partnership,
            isReal = isReal.value,
        )

        // An error is rebuilt with the same cause because the success type changes from the raw
        // response to TradingAccount.Partnership.
        return when (response) {
            is Outcome.Success -> Outcome.Success(
                toTradingAccount(
                    response.data,
                    partnership,
                    isResolved,
                    configs,
                    platform,
                ),
            )

            is Outcome.Error -> Outcome.Error(response.cause)
        }
    }

    // Uses the first requested partnership that the server offers; otherwise loads every offered one in parallel.
    private suspend fun resolvePartnerships(
        partnership: String?,
        partnerships: List<String>,
        configs: Map<String, List<TradingAccountConfig>>,
        platform: String,
    ): Outcome<List<TradingAccount.Partnership>, RemoteError<TradingAccountFabricateError>> {
        // coroutineScope makes the async calls below children of this call and returns only once
        // all of them have finished.
        return coroutineScope {
            // The single requested partnership name is sent to the server query, while the list of
            // candidate names is matched locally below.
            val fetched = fetchAvailablePartnerships(partnership)
            // A failed partnership lookup ends the whole call with its cause, before any settings
            // request is made.
            if (fetched is Outcome.Error) return@coroutineScope Outcome.Error(fetched.cause)
            // After the early return only a success can remain here.
            val availablePartnerships = (fetched as Outcome.Success).data
            // Walks the server's list in server order. For each offered name, it looks for a
            // requested name that equalsIgnoresCase accepts, and the first hit wins, keeping the
            // requested string. For example, offered [gold, silver] with requested [silver, gold]
            // yields gold, since gold is offered first.
            val resultPartnership = availablePartnerships
                .availablePartnerships
                .firstNotNullOfOrNull { available ->
                    partnerships.firstOrNull { partnership -> available.partnership.equalsIgnoresCase(partnership) }
                }

            // With no match, every offered partnership is fetched in parallel as a real account
            // with isResolved false, and failed fetches are dropped, so three offers with one
            // failure give two entries. With a match, one fetch is made with a new
            // AvailablePartnership built from the matched name in its first two arguments and true
            // in the third, with isResolved true; a failure there leaves an empty list.
            val response = when (resultPartnership) {
                null -> availablePartnerships
                    .availablePartnerships
                    .map { async { requestTradingAccountSettingsWithPlatform(it, IsRealAccount(true), configs, false, platform) } }
                    .awaitAll()
                    .mapNotNull { (it as? Outcome.Success)?.data }

                else -> listOfNotNull(
                    requestTradingAccountSettingsWithPlatform(
                        partnership = AvailablePartnershipResponse.AvailablePartnership(
                            resultPartnership,
                            resultPartnership,
                            true,
                        ),
                        isReal = IsRealAccount(true),
                        configs = configs,
                        isResolved = true,
                        platform = platform,
                    ).let { result -> (result as? Outcome.Success)?.data },
                )
            }
                .let { Outcome.Success(it) }

            // An empty list becomes a NoTradingAccounts error, whether the server offered nothing
            // or every fetch failed; the causes of the individual failures are not passed on.
            if (response.data.isEmpty()) {
                Outcome.Error(
                    ResponseError(
                        TradingAccountFabricateError.NoTradingAccounts("No trading accounts provided"),
                    ),
                )
            } else {
                // A non-empty list is returned as the success built just above.
                response
            }
        }
    }

    /**
     * Tops up a demo account by running DepositDemoAccountMutation with the account id and the
     * amount sent as balance, and returns only the status string from the decoded result.
     */
    override suspend fun depositDemoAmount(
        accountId: String,
        amount: Double,
    ): Outcome<String, RemoteError<TradingAccountError>> {
        val call = graphqlClient.mutation(
            DepositDemoAccountMutation(
                AccountTopUpInput(
                    accountId = accountId,
                    balance = amount,
                ),
            ),
        )

        // Same response ladder as the query methods, but every error is mapped to
        // TradingAccountError through toTradingAccountError, matching this method's return type.
        val response: Outcome<DepositDemoAccountResponse, RemoteError<TradingAccountError>> = try {
            val response = call.executeCatching()

            when {
                response.first != null -> {
                    val gqlResponse = response.first!!

                    when {
                        // Any GraphQL error or missing data gives a ResponseError built from the
                        // error list.
                        gqlResponse.hasErrors() || gqlResponse.data == null ->
                            Outcome.Error(
                                ResponseError(gqlResponse.errors.orEmpty().toTradingAccountError()),
                            )

                        else -> {
                            val json = gqlResponse.data?.toJsonString()
                            val result = if (json != null) {
                                try {
                                    // Decode failures are logged and fall to the serialization
                                    // error below.
                                    defaultJson.decodeFromString<DepositDemoAccountResponse>(json)
                                } catch (e: Exception) {
                                    AppLogger.e(e)
                                    null
                                }
                            } else {
                                null
                            }

                            when (result) {
                                null -> Outcome.Error(UnfamiliarError(message = "Serialization exception"))

                                is SuccessToError<*> ->
                                    when {
                                        // Only an embedded error of type TradingAccountError is
                                        // passed through as a ResponseError.
                                        result.isError() ->
                                            when (val error = result.toError() as? TradingAccountError) {
                                                null -> Outcome.Error(
                                                    UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"),
                                                )

                                                else -> Outcome.Error(ResponseError(error))
                                            }

                                        else -> Outcome.Success(result)
                                    }

                                else -> Outcome.Success(result)
                            }
                        }
                    }
                }

                // Payload and network exceptions give a ConnectionError without detail.
                response.second is ErrorPayloadException || response.second is ApolloNetworkException ->
                    Outcome.Error(ConnectionError())

                // An HTTP error body is decoded as TradingAccountError here.
                response.second is HttpStatusException -> {
                    val body = (response.second as HttpStatusException).body.toString()
                    val apolloError = try {
                        defaultJson.decodeFromString<TradingAccountError>(body)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }

                    when (apolloError) {
                        null -> Outcome.Error(
                            UnfamiliarError(
                                message = "Serialization Exception: ${response.second?.message}",
                            ),
                        )

                        else -> Outcome.Error(ResponseError(apolloError))
                    }
                }

                else -> Outcome.Error(response.second?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
            }
        } catch (e: Exception) {
            // Any exception thrown above is logged and becomes an UnfamiliarError.
            Timber.e(e)
            Outcome.Error(e?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }

        // Narrows the decoded response to result.status; errors keep their cause.
        return when (response) {
            is Outcome.Success -> Outcome.Success(response.data.result.status)
            is Outcome.Error -> Outcome.Error(response.cause)
        }
    }

    /**
     * Creates a demo account for a platform and currency. A null leverage leaves that field
     * Absent, and no partnership is set on the input, unlike fabricateRealTradingAccount.
     */
    override suspend fun fabricateDemoTradingAccount(
        platform: String,
        leverage: Int?,
        currency: String,
    ): Outcome<FabricatedTradingAccount, RemoteError<TradingAccountError>> {
        val call = graphqlClient.mutation(
            CreateDemoAccountMutation(
                AccountCreateInput(
                    currency = currency,
                    leverage = Optional.presentIfNotNull(leverage),
                    platform = platform,
                ),
            ),
        )

        // Decoding and error mapping follow the same ladder as depositDemoAmount, with
        // CreateDemoAccountResponse as the model.
        val response: Outcome<CreateDemoAccountResponse, RemoteError<TradingAccountError>> = try {
            val response = call.executeCatching()

            when {
                response.first != null -> {
                    val gqlResponse = response.first!!

                    when {
                        gqlResponse.hasErrors() || gqlResponse.data == null ->
                            Outcome.Error(
                                ResponseError(gqlResponse.errors.orEmpty().toTradingAccountError()),
                            )

                        else -> {
                            val json = gqlResponse.data?.toJsonString()
                            val result = if (json != null) {
                                try {
                                    defaultJson.decodeFromString<CreateDemoAccountResponse>(json)
                                } catch (e: Exception) {
                                    AppLogger.e(e)
                                    null
                                }
                            } else {
                                null
                            }

                            when (result) {
                                null -> Outcome.Error(UnfamiliarError(message = "Serialization exception"))

                                is SuccessToError<*> ->
                                    when {
                                        // A result implementing SuccessToError is checked here for
                                        // an embedded TradingAccountError.
                                        result.isError() ->
                                            when (val error = result.toError() as? TradingAccountError) {
                                                null -> Outcome.Error(
                                                    UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"),
                                                )

                                                else -> Outcome.Error(ResponseError(error))
                                            }

                                        else -> Outcome.Success(result)
                                    }

                                else -> Outcome.Success(result)
                            }
                        }
                    }
                }

                response.second is ErrorPayloadException || response.second is ApolloNetworkException ->
                    Outcome.Error(ConnectionError())

                response.second is HttpStatusException -> {
                    val body = (response.second as HttpStatusException).body.toString()
                    val apolloError = try {
                        defaultJson.decodeFromString<TradingAccountError>(body)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }

                    when (apolloError) {
                        null -> Outcome.Error(
                            UnfamiliarError(
                                message = "Serialization Exception: ${response.second?.message}",
                            ),
                        )

                        else -> Outcome.Error(ResponseError(apolloError))
                    }
                }

                else -> Outcome.Error(response.second?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
            }
        } catch (e: Exception) {
            Timber.e(e)
            Outcome.Error(e?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }

        return when (response) {
            is Outcome.Success -> Outcome.Success(response.data.result.toDomain())
            is Outcome.Error -> Outcome.Error(response.cause)
        }
    }

    /**
     * Creates a real account; leverage and partnership are each sent only when non-null, while
     * currency and platform are always sent.
     */
    override suspend fun fabricateRealTradingAccount(
        platform: String,
        leverage: Int?,
        currency: String,
        partnership: String?,
    ): Outcome<FabricatedTradingAccount, RemoteError<TradingAccountError>> {
        val call = graphqlClient.mutation(
            CreateRealAccountMutation(
                AccountCreateInput(
                    currency = currency,
                    leverage = Optional.presentIfNotNull(leverage),
                    partnership = Optional.presentIfNotNull(partnership),
                    platform = platform,
                ),
            ),
        )

        // Same ladder as fabricateDemoTradingAccount, decoding into CreateRealAccountResponse.
        val response: Outcome<CreateRealAccountResponse, RemoteError<TradingAccountError>> = try {
            val response = call.executeCatching()

            when {
                response.first != null -> {
                    val gqlResponse = response.first!!

                    when {
                        gqlResponse.hasErrors() || gqlResponse.data == null ->
                            Outcome.Error(
                                ResponseError(gqlResponse.errors.orEmpty().toTradingAccountError()),
                            )

                        else -> {
                            val json = gqlResponse.data?.toJsonString()
                            val result = if (json != null) {
                                try {
                                    defaultJson.decodeFromString<CreateRealAccountResponse>(json)
                                } catch (e: Exception) {
                                    AppLogger.e(e)
                                    null
                                }
                            } else {
                                null
                            }

                            when (result) {
                                null -> Outcome.Error(UnfamiliarError(message = "Serialization exception"))

                                is SuccessToError<*> ->
                                    when {
                                        result.isError() ->
                                            when (val error = result.toError() as? TradingAccountError) {
                                                null -> Outcome.Error(
                                                    UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"),
                                                )

                                                else -> Outcome.Error(ResponseError(error))
                                            }

                                        else -> Outcome.Success(result)
                                    }

                                else -> Outcome.Success(result)
                            }
                        }
                    }
                }

                // Payload and network exceptions give a ConnectionError without detail.
                response.second is ErrorPayloadException || response.second is ApolloNetworkException ->
                    Outcome.Error(ConnectionError())

                // The HTTP body is decoded as TradingAccountError; a decode failure keeps only the
                // exception message.
                response.second is HttpStatusException -> {
                    val body = (response.second as HttpStatusException).body.toString()
                    val apolloError = try {
                        defaultJson.decodeFromString<TradingAccountError>(body)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }

                    when (apolloError) {
                        null -> Outcome.Error(
                            UnfamiliarError(
                                message = "Serialization Exception: ${response.second?.message}",
                            ),
                        )

                        else -> Outcome.Error(ResponseError(apolloError))
                    }
                }

                else -> Outcome.Error(response.second?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
            }
        } catch (e: Exception) {
            Timber.e(e)
            Outcome.Error(e?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }

        return when (response) {
            is Outcome.Success -> Outcome.Success(response.data.result.toDomain())
            is Outcome.Error -> Outcome.Error(response.cause)
        }
    }

    /**
     * Entry point for listing account options. The real and demo paths both pass the same config
     * map and platform into every TradingAccount.Partnership they build.
     */
    override suspend fun getTradingAccount(
        isReal: Boolean,
        partnership: String?,
        partnerships: List<String>,
        accountType: String,
        platform: String,
    ): Outcome<List<TradingAccount.Partnership>, RemoteError<TradingAccountFabricateError>> {
        // The config for accountType is fetched first, and the lambda receives its map through
        // withChain before any settings request is made.
        return fetchTradingAccountConfig(accountType).withChain { configs ->
            when {
                // Real accounts go through partnership resolution, which can return one or several
                // entries. Demo accounts ignore partnership and partnerships, make one settings
                // request with no partnership and isResolved false, and wrap the single result in
                // a list.
                isReal -> resolvePartnerships(
                    partnership = partnership,
                    partnerships = partnerships,
                    configs = configs,
                    platform = platform,
                )

                else -> when (val response = requestTradingAccountSettingsWithPlatform(
                    partnership = null,
                    isReal = IsRealAccount(isReal),
                    configs = configs,
                    isResolved = false,
                    platform = platform,
                )) {
                    is Outcome.Success -> Outcome.Success(listOf(response.data))
                    is Outcome.Error -> Outcome.Error(response.cause)
                }
            }
        }
    }

    /**
     * Loads wallet settings for real accounts, optionally for one partnership, reusing
     * TradingAccountSettingsWithPlatformInput with isReal fixed to true; errors are typed as
     * WalletSettingsConfigurationError throughout.
     */
    override suspend fun getWalletSettingsConfiguration(partnership: String?): Outcome<WalletSettingsConfiguration, RemoteError<WalletSettingsConfigurationError>> {
        val call = graphqlClient.query(
            TradingAccountSettingsWithVaultCurrenciesQuery(
                TradingAccountSettingsWithPlatformInput(
                    isReal = true,
                    partnership = Optional.presentIfNotNull(partnership),
                ),
            ),
        )

        // Same ladder as the other calls, with toWalletSettingsError mapping the GraphQL errors.
        val response: Outcome<TradingAccountSettingsWithVaultCurrencyResponse, RemoteError<WalletSettingsConfigurationError>> = try {
            val response = call.executeCatching()

            when {
                response.first != null -> {
                    val gqlResponse = response.first!!

                    when {
                        gqlResponse.hasErrors() || gqlResponse.data == null ->
                            Outcome.Error(
                                ResponseError(gqlResponse.errors.orEmpty().toWalletSettingsError()),
                            )

                        else -> {
                            val json = gqlResponse.data?.toJsonString()
                            val result = if (json != null) {
                                try {
                                    defaultJson.decodeFromString<TradingAccountSettingsWithVaultCurrencyResponse>(json)
                                } catch (e: Exception) {
                                    AppLogger.e(e)
                                    null
                                }
                            } else {
                                null
                            }

                            when (result) {
                                null -> Outcome.Error(UnfamiliarError(message = "Serialization exception"))

                                is SuccessToError<*> ->
                                    when {
                                        // An embedded error must be a
                                        // WalletSettingsConfigurationError to pass through as a
                                        // ResponseError.
                                        result.isError() ->
                                            when (val error = result.toError() as? WalletSettingsConfigurationError) {
                                                null -> Outcome.Error(
                                                    UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"),
                                                )

                                                else -> Outcome.Error(ResponseError(error))
                                            }

                                        else -> Outcome.Success(result)
                                    }

                                else -> Outcome.Success(result)
                            }
                        }
                    }
                }

                response.second is ErrorPayloadException || response.second is ApolloNetworkException ->
                    Outcome.Error(ConnectionError())

                response.second is HttpStatusException -> {
                    val body = (response.second as HttpStatusException).body.toString()
                    val apolloError = try {
                        // The HTTP error body is decoded into WalletSettingsConfigurationError
                        // here.
                        defaultJson.decodeFromString<WalletSettingsConfigurationError>(body)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                        null
                    }

                    when (apolloError) {
                        null -> Outcome.Error(
                            UnfamiliarError(
                                message = "Serialization Exception: ${response.second?.message}",
                            ),
                        )

                        else -> Outcome.Error(ResponseError(apolloError))
                    }
                }

                else -> Outcome.Error(response.second?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
            }
        } catch (e: Exception) {
            Timber.e(e)
            Outcome.Error(e?.message?.let { UnfamiliarError(message = it) } ?: UnfamiliarError())
        }

        return when (response) {
            is Outcome.Success -> Outcome.Success(response.data.tradingAccountSettingsWithVaultCurrency.toDomain())
            is Outcome.Error -> Outcome.Error(response.cause)
        }
    }
}
