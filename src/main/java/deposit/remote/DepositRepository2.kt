/*
 * Runs the deposit-creation mutation and the currency exchange-rate query on the injected Apollo
 * client, switching to the IO dispatcher and turning each result into an Outcome. Both public
 * methods follow one path. executeCatching yields a response or a throwable, and a missing
 * response goes through handleResponseError. An error-free response with data is re-serialized to
 * JSON and decoded into a response model by decodeResponseData, while GraphQL errors become
 * ResponseError. A decoded model that implements SuccessToError and reports isError is also turned
 * into an error, and exceptions inside the guarded section are logged and returned as
 * UnfamiliarError.
 */
package deposit.remote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.deposit.common.data.CreateDepositMutation
import com.pelmemex.feature.deposit.common.data.CurrencyExchangeRateQuery
import com.pelmemex.feature.deposit.common.data.model.response.CurrencyRateResponse
import com.pelmemex.feature.deposit.common.data.model.response.DepositResponse
import com.pelmemex.feature.deposit.common.data.model.response.toDeposit
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import kotlinx.coroutines.withContext
import app.errors.ErrorPayloadException
import app.errors.HttpStatusException
import app.apollo.errors.executeCatching
import app.apollo.errors.toJsonString
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.serializer
import timber.log.Timber
import app.result.MapHolder
import app.payments.ExchangeRatesInput
import app.payments.PaymentsDepositInput
import app.util.AppLogger
import app.util.defaultJson

/**
 * The qualifiers select the main GraphQL client and the IO dispatcher used by both public methods;
 * the class holds no other state.
 */
class DepositRepository2 @Inject constructor(
    @MainGraphql private val apolloClient: ApolloClient,
    @DispatcherIO private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Builds the deposit input, runs the mutation and maps a successful DepositResponse to the
     * domain Deposit; failures inside the try come back as Outcome.Error instead of being thrown.
     */
    @Suppress("LongParameterList")
    suspend fun createDeposit(
        paymentsProviderId: String,
        walletId: String,
        currencyCode: String,
        amount: Double,
        processingField: Map<String, String>,
        tradingAccountId: String? // Account ID param
    ): Outcome<Deposit, RemoteError<DepositError>> = withContext(ioDispatcher) {

        // For one specific provider id all three redirect URLs point at the same wallet page;
        // every other provider gets separate success, processing and error pages.
        val successUrl = if(paymentsProviderId == "paymentasia") "https://payments.example/${"wallet"}" else "https://payments.example/${"success"}"
        val progressUrl = if(paymentsProviderId == "paymentasia") "https://payments.example/${"wallet"}" else "https://payments.example/${"processing"}"
        val errorUrl = if(paymentsProviderId == "paymentasia") "https://payments.example/${"wallet"}" else "https://payments.example/${"error"}"

        val input = PaymentsDepositInput(
            amount = amount,
            currency = currencyCode,
            errorUrl = errorUrl,
            fields = Optional.presentIfNotNull(
                processingField.takeIf { it.isNotEmpty() }?.let { MapHolder(it) }
            ),
            paymentProvider = paymentsProviderId,
            processingUrl = Optional.present(progressUrl),
            successUrl = successUrl,
            tradingAccountId = Optional.present(
                tradingAccountId.takeIf {
                    // The lambda tests the parameter directly rather than it; a null id, or one
                    // equal to walletId, yields null, and Optional.present then sends that null
                    // explicitly instead of omitting the field. Example: walletId "w1" and
                    // tradingAccountId "w1" give an explicit null.
                    tradingAccountId != null &&
                            tradingAccountId != walletId // Don't send if same as wallet ID
                }
            ),
            walletId = walletId
        )

        val mutation = CreateDepositMutation(input = input)
        val call = apolloClient.mutation(mutation = mutation)

        // The try covers both the network call and decoding, so any exception from either step is
        // logged and ends as UnfamiliarError.
        val outcome: Outcome<DepositResponse, RemoteError<DepositError>> = try {
            val (response, throwable) = call.executeCatching()
            val data = response?.data

            when {
                // No response means the call failed; the paired throwable decides whether this
                // becomes a connection, HTTP-body or unfamiliar error.
                response == null -> handleResponseError<DepositError>(throwable)
                // Only a response with no GraphQL errors and non-null data is decoded; one with
                // errors, or with neither errors nor data, falls to the else branch.
                !response.hasErrors() && data != null -> {
                    val decoded = decodeResponseData<DepositResponse>(data)
                    when {
                        decoded == null -> Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                        // The decoded model can itself carry an error payload; when it reports
                        // isError, that error must be a DepositError, otherwise the outcome is
                        // UnfamiliarError.
                        decoded is SuccessToError<*> && decoded.isError() -> {
                            val error = decoded.toError() as? DepositError
                            if (error == null) {
                                Outcome.Error(UnfamiliarError(message = "Unable to parse ErrorData from SuccessToError"))
                            } else {
                                Outcome.Error(ResponseError(error))
                            }
                        }
                        else -> Outcome.Success(decoded)
                    }
                }
                else -> handleGraphQlErrors(response.errors)
            }
        } catch (t: Exception) {
            Timber.e(t)
            Outcome.Error(UnfamiliarError(t))
        }

        // Mapping to the domain model happens outside the try, so an exception thrown by toDeposit
        // is not converted into an Outcome.
        when (outcome) {
            is Outcome.Success -> Outcome.Success(outcome.data.toDeposit())
            is Outcome.Error -> outcome
        }
    }

    /**
     * Same flow as createDeposit but for exchange rates, returning the CurrencyRateResponse as is
     * and reporting failures as GenericError.
     */
    suspend fun getCurrencyRate(
        fromCurrency: String,
        toCurrency: String
    ): Outcome<CurrencyRateResponse, RemoteError<GenericError>> = withContext(ioDispatcher) {
        val exchangeRatesInput = ExchangeRatesInput(
            fromCurrency = fromCurrency,
            toCurrency = toCurrency
        )
        val query = CurrencyExchangeRateQuery(exchangeRatesInput)

        val call = apolloClient.query(query)

        try {
            val (response, throwable) = call.executeCatching()
            val data = response?.data

            when {
                response == null -> handleResponseError<GenericError>(throwable)

                !response.hasErrors() && data != null -> {
                    val decoded = decodeResponseData<CurrencyRateResponse>(data)
                    when {
                        decoded == null -> Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                        // The cast to GenericError is unchecked here; if it fails, the
                        // ClassCastException is caught below and becomes UnfamiliarError.
                        decoded is SuccessToError<*> && decoded.isError() ->
                            Outcome.Error(ResponseError(decoded.toError() as GenericError))
                        else -> Outcome.Success(decoded)
                    }
                }

                else -> {
                    // The whole error list is stringified into one GenericError message, unlike
                    // createDeposit, which joins the errors.
                    Outcome.Error(
                        ResponseError(GenericError(message = response.errors.toString()))
                    )
                }
            }
        } catch (t: Exception) {
            Timber.e(t)
            Outcome.Error(UnfamiliarError(t))
        }
    }

    // Serializes the GraphQL data and decodes it into the response model; null if either step fails.
    private inline fun <reified T : Any> decodeResponseData(data: Operation.Data): T? {
        // A null JSON string short-circuits to null, which callers report as a serialization
        // error.
        val json = data.toJsonString() ?: return null
        return try {
            // Reified T lets the serializer be resolved at the call site from the shared Json
            // instance and its serializers module.
            defaultJson.decodeFromString(defaultJson.serializersModule.serializer<T>(), json)
        } catch (throwable: Exception) {
            // Decoding failures are logged and swallowed so each caller chooses its own error
            // outcome.
            AppLogger.e(throwable)
            null
        }
    }

    /**
     * Wraps all GraphQL errors in one DepositError with code ErrUnknown; the message joins each
     * error's toString with ", ", so errors e1 and e2 give "e1, e2".
     */
    private fun handleGraphQlErrors(
        errors: List<*>?
    ): Outcome.Error<RemoteError<DepositError>> {
        return Outcome.Error(
            ResponseError(
                DepositError(
                    message = (errors ?: emptyList<Any>()).joinToString(),
                    errorMessageCode = Deposit.ErrorCode.ErrUnknown
                )
            )
        )
    }

    /**
     * Transport-level failures become ConnectionError, an HTTP status error has its body decoded
     * as the error type E, and anything else, including null, becomes UnfamiliarError.
     */
    private inline fun <reified E : Any> handleResponseError(throwable: Throwable?): Outcome.Error<RemoteError<E>> {
        return when (throwable) {
            is ErrorPayloadException, is ApolloNetworkException -> {
                Outcome.Error(ConnectionError())
            }

            is HttpStatusException -> {
                // String interpolation turns a null body into the text "null", which cannot decode
                // into a non-null E and so ends as UnfamiliarError.
                val s = "${throwable.body}"
                val errorResponse = try {
                    defaultJson.decodeFromString(defaultJson.serializersModule.serializer<E>(), s)
                } catch (e: Exception) {
                    AppLogger.e(e)
                    null
                }
                // A body that does not match E yields UnfamiliarError carrying the HTTP
                // exception's message.
                if (errorResponse == null) {
                    Outcome.Error(
                        UnfamiliarError(
                            message = "Serialization Exception: ${throwable.message}"
                        )
                    )
                } else {
                    Outcome.Error(
                        ResponseError(
                            errorResponse
                        )
                    )
                }
            }

            else -> {
                // Wraps the throwable when present; a null throwable gives an UnfamiliarError with
                // no cause.
                Outcome.Error(
                    throwable?.let(::UnfamiliarError) ?: UnfamiliarError()
                )
            }
        }
    }
}
