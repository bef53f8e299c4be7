/*
 * Wraps the app's remote calls and returns each result as an Either, with a Failure on the Left
 * and a mapped domain value on the Right. GraphQL queries and mutations go through Apollo, REST
 * calls go through injected API interfaces, and one multipart document upload goes through OkHttp
 * directly. Two private execute helpers turn thrown exceptions into a Failure, and the Apollo one
 * also turns GraphQL error responses into one, so most public methods only build an input, pick a
 * client and map the response data. Most queries take a retry flag that selects the retrying
 * Apollo client, while every Apollo mutation here uses the main client. Many mutations then pass a
 * forced profile or wallets reload to suspendEither.
 */
package com.pelmemex.direct.data.repo

import android.content.Context
import app.auth.AccountUpdateInput
import app.auth.AccountSettingsUpdateInput
import app.auth.AuthTypeEnum
import app.auth.ChangeAuthTypeInput
import app.auth.CloseAccountInput
import app.auth.CloseAccountReason
import app.auth.Confirm3dSecureDepositInput
import app.auth.CreateBankPaymentAccount as CreateBankPaymentAccountInput
import app.auth.CreatePOATransferInput as CreatePoaTransferInput
import app.auth.CreatePOATransferTarget as CreatePoaTransferTarget
import app.auth.IbanInput
import app.auth.PaymentTransferAccountInput
import app.auth.PaymentsOutputStatusEnum
import app.auth.PaymentsTransferAccountTypeEnum
import app.auth.PaymentsTransferInput
import app.auth.PoaTransferAccountType
import app.auth.ProfileUpdateInput
import app.auth.QuestionnaireAnswers
import app.auth.ResultStatusEnum2
import app.auth.SubmitQuestionnaireGroupInput
import app.auth.SwiftInput
import app.auth.UpdateBankPaymentAccount as UpdateBankPaymentAccountInput
import app.auth.WithdrawalRequestInput
import app.auth.WithdrawalRequestPayoutDetails
import app.auth.WithdrawalRequestResult
import app.auth.WithdrawalRequestTransferDetails
import app.auth.WithdrawalRequestTransferEntityType
import app.auth.WithdrawalVariantsTransferType
import app.auth.KeyStringValuePairInput as KeyStringValuePairInput2
import app.client.CloseAccountUseCase
import app.client.Confirm3dSecureDepositUseCase
import app.client.CreatePoaTransfer
import app.client.CreateTransfer
import app.client.CurrencyRateUseCase
import app.client.RequestWithdrawalUseCase
import app.client.UpdateEmailsSubscriptionsUseCase
import app.client.SaveBankPaymentAccount
import app.client.UpdatePeriodicQuestionnaire
import app.password.ResetPasswordUseCase
import app.resources2.ResourceIds
import app.payment.fields.PaymentFieldsAdapter
import app.payments.ExchangeRatesInput
import app.payments.graphql.WithdrawalPayoutDetailsInput
import app.profile2.ProfileCompleteInput
import app.graphql.types.AccountKind
import app.graphql.types.CreateWalletInput
import app.graphql.types.TradingAccountsWithStatusInput
import app.graphql.types.WithdrawalVariantsInput
import app.util3.MimeUtilsKt
import app.data.UriFileResolver
import analytics.events.JwtAccountsFailed
import analytics.events.JwtAccountsInitiated
import analytics.events.JwtAccountsSuccessful
import analytics.events.MwAccountsRequested
import analytics.events.MwAccountsReceivedEvent
import analytics.events2.sendEvent
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.common.di.qualifiers.RetryGraphql
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.common.provider.CrashlyticsProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.AcceptRegulatoryDisclaimersMutation
import com.pelmemex.direct.BankPaymentAccountsQuery
import com.pelmemex.direct.CancelCloseAccountMutation
import com.pelmemex.direct.ChangeAuthTypeMutation
import com.pelmemex.direct.CloseAccountMutation
import com.pelmemex.direct.CloseAccountOptionsQuery
import com.pelmemex.direct.Confirm3dSecureDepositMutation
import com.pelmemex.direct.CreateBankPaymentAccountMutation
import com.pelmemex.direct.CreatePoaTransferMutation
import com.pelmemex.direct.CreateTransferMutation
import com.pelmemex.direct.IBANDetailsQuery
import com.pelmemex.direct.PaymentProvidersCurrencyQuery
import com.pelmemex.direct.PeriodicUpdateQuestionsQuery
import com.pelmemex.direct.PeriodicUpdatesCompleteQuestionnaireMutation
import com.pelmemex.direct.PeriodicUpdatesSubmitQuestionnaireMutation
import com.pelmemex.direct.RequestWithdrawalMutation
import com.pelmemex.direct.StatusEmailsSubscriptionsQuery
import com.pelmemex.direct.SwiftDetailsQuery
import com.pelmemex.direct.UpdateAccountMutation
import com.pelmemex.direct.UpdateBankPaymentAccountMutation
import com.pelmemex.direct.UpdateEmailsSubscriptionsMutation
import com.pelmemex.direct.UpdateProfileMutation
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.BankPaymentAccount
import com.pelmemex.direct.data.CalendarEvent
import com.pelmemex.direct.data.CloseAccountOptions
import com.pelmemex.direct.data.CreateTransferResult
import com.pelmemex.direct.data.IbanDetails
import com.pelmemex.direct.data.PaymentAccount
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireGroup
import com.pelmemex.direct.data.QuestionnaireGroupData
import com.pelmemex.direct.data.StatusEmailSubscriptions
import com.pelmemex.direct.data.SwiftDetails
import com.pelmemex.direct.data.UploadDocumentResult
import com.pelmemex.direct.data.WithdrawalResult
import com.pelmemex.direct.data.WithdrawalVariants
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.direct.data.remote.CalendarView
import com.pelmemex.direct.data.remote.GarsaRenApi
import com.pelmemex.direct.data.remote.data.PelmemexConstants
import com.pelmemex.direct.temp_base.CompanyAccountDetailsQuery
import com.pelmemex.direct.temp_base.CreateWalletMutation
import com.pelmemex.direct.temp_base.TradingAccountsWithStatusQuery
import com.pelmemex.direct.temp_base.TransferAccountsQuery
import com.pelmemex.direct.temp_base.WithdrawalVariantsQuery
import com.pelmemex.direct.temp_base.data.model.CompanyAccount
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.Source
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.pelmemex.feature.accounts.jwt.data.model.JwtAccountResponse
import com.pelmemex.feature.deposit.common.data.CurrencyExchangeRateQuery
import com.pelmemex.feature.payment_providers.data.PaymentMethodConfigsQuery
import com.pelmemex.feature.payment_providers.data.WithdrawalPayoutDetailsQuery
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderConfigData
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity
import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import com.pelmemex.feature.profile.domain.utils.ProfileToDo
import com.pelmemex.feature.profile.info.data.CompleteProfileMutation
import com.pelmemex.shared.auth.SessionManager
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import retrofit2.HttpException

/**
 * Hilt's singleton scope gives every caller the same instance, and with it the same two Apollo
 * clients and OkHttp client injected below.
 */
@Singleton
class RemoteRepo
/**
 * client is the main Apollo instance and retryClient the one chosen when a caller passes retry =
 * true. url is the GraphQL endpoint and is used here only by the raw multipart upload; every other
 * GraphQL call goes through Apollo.
 */
@Inject
constructor(
    @ApplicationContext private val context: Context,
    internal val profileRepository: ProfileRepository,
    @MainGraphql private val client: ApolloClient,
    @RetryGraphql private val retryClient: ApolloClient,
    @Named("MAIN") private val okhttp: OkHttpClient,
    @Named("BASE_APOLLO_URL") private val url: String,
    private val sessionManager: SessionManager,
    internal val calendar: CalendarApi,
    private val paymentProviderApi: PaymentProviderApi,
    private val garsaRenApi: GarsaRenApi,
    internal val gson: Gson,
    private val fileManager: UriFileResolver,
    internal val firebaseCrashlytics: CrashlyticsProvider,
    private val galleNex: GalleNexApi,
    private val pelmemexConstants: PelmemexConstantsApi,
    internal val buildTypeProvider: BuildTypeProvider,
    private val local: LocalRepository,
    internal val walletsRepository: WalletsRepository
){

    // Methods with a retry flag pass it straight through here; for example, paymentProviders(retry
    // = true) queries through retryClient and paymentProviders(false) through client.
    private fun apolloClient(retry: Boolean): ApolloClient =
        if (retry) retryClient else client

    // Runs any suspending non-Apollo call, such as a REST API method, and wraps its value in
    // Right. Any Exception it throws becomes a Left, and source tags that failure for
    // Failure.handle, with Source.Other as the default.
    private suspend fun <R> execute(
        source: Source = Source.Other,
        invoke: suspend () -> R
    ): Either<Failure, R> = try {
        Either.Right(invoke())
    } catch (ex: Exception) {
        // Failure.handle can yield null; Failure.default() then takes its place, so a Left always
        // carries some Failure.
        Either.Left(
            Failure.handle(
                ex,
                crashlytics = firebaseCrashlytics,
                source = source,
                isProduction = buildTypeProvider.isFlavorEnvironmentProd
            )
                ?: Failure.default()
        )
    }

    // Extension on an Apollo call that executes it and maps the outcome. A response without
    // GraphQL errors passes its possibly-null data to transform, and whatever transform returns
    // becomes the Right. A response with errors becomes a Left whose type depends on the first
    // error's code, and any thrown exception becomes a Left through Failure.handle.
    private suspend fun <D : Operation.Data, R> ApolloCall<D>.execute(
        transform: (D?) -> R
    ): Either<Failure, R> = try {
        // The no-argument execute() here is ApolloCall's own member. This extension and the
        // private helper above both need a lambda, so neither of them is called recursively.
        val response = execute()
        // hasErrors covers only errors returned in the GraphQL payload. Network and parsing
        // problems surface as exceptions and are handled in the catch below.
        if (!response.hasErrors()) {
            // transform runs even when data is null, so every mapper in this class has to cope
            // with null input, usually by returning false, an empty list or a null field.
            Either.Right(transform(response.data))
        } else {
           // Only the first GraphQL error is inspected. Its "code" extension decides the
           // failure type, and any further errors appear only in the ServerError text.
           val code =  response.errors?.firstOrNull()?.extensions?.get("code")
            // Example: a first error with code ERR_INSUFFICIENT_PERMISSIONS and a Declined profile
            // gives ProfileDeclined. The same code with any other profile status, or any other
            // code, gives ServerError.
            Either.Left( when (code) {
                "ERR_INSUFFICIENT_PERMISSIONS" -> {
                    // A declined or terminating profile explains the missing permissions
                    val profile = (profileRepository.getProfile(true) as? Outcome.Success)?.data as Profile?
                    when (profile?.status) {
                        // getProfile(true) is called while handling the error. When it does not
                        // return Outcome.Success, the cast gives null and this when falls through
                        // to ServerError. If it throws, the catch below turns the exception into a
                        // Left.
                        Profile.Status.Declined -> Failure.ProfileDeclined()
                        Profile.Status.PendingTermination -> Failure.ProfilePendingTermination()
                        else -> Failure.ServerError(response.errors.toString())
                    }
                }

                else -> {
                    Failure.ServerError(response.errors.toString())
                }
            })
        }
    } catch (ex: Exception) {
        // Exceptions caught here include Apollo transport failures and anything thrown inside
        // transform, such as the account.uuid!! in transferAccounts. No Source argument is given
        // here, unlike the generic helper.
        Either.Left(
            Failure.handle(
                ex,
                crashlytics = firebaseCrashlytics,
                isProduction = buildTypeProvider.isFlavorEnvironmentProd
            )
                ?: Failure.default()
        )
    }

    // The config map arrives from the REST API keyed twice by String. The helper adds only
    // exception-to-Left conversion.
    suspend fun paymentProviderConfig(): Either<Failure, Map<String, Map<String, PaymentProviderConfigData>>> =
        execute {
            paymentProviderApi.config()
        }

    // This class keeps no cache of the constants, so each call, including priorityPartnerships
    // below, makes its own request to the same endpoint.
    suspend fun pelmemexConstants(): Either<Failure, PelmemexConstants> =
        execute {
            pelmemexConstants.constants()
        }

    suspend fun priorityPartnerships(): Either<Failure, List<String>> =
        execute {
            val constants = pelmemexConstants.constants()
            // A null priorityPartnership list becomes an empty list, so callers get
            // Right(emptyList()) rather than a null value.
            constants.priorityPartnership ?: emptyList()
        }

    suspend fun paymentProviders(
        retry: Boolean
    ): Either<Failure, List<PaymentProviderEntity>> =
        apolloClient(retry).query(PaymentMethodConfigsQuery())
            .execute {
                // Null config entries are dropped before PaymentProviderEntity.from, and a missing
                // list yields an empty one; for example, [cfgA, null, cfgB] maps to two entities.
                it?.paymentMethodConfigs?.mapNotNull { config ->
                    config?.let { PaymentProviderEntity.from(it) }
                }
                    ?: emptyList()
            }

    suspend fun paymentProvidersCurrency(
        provider: String?,
        retry: Boolean
    ): Either<Failure, List<String>> =
        apolloClient(retry).query(PaymentProvidersCurrencyQuery())
            .execute {
                // Keeps currencies that are non-empty and, when provider is given, are offered by
                // a provider entry whose key equals it. A null provider keeps every non-empty
                // currency. Example: entries (USD, providers a and b) and (EUR, provider c) with
                // provider = c give [EUR]. An entry with a null providers list is excluded
                // whenever provider is set.
                it?.paymentProviders
                    ?.asSequence()
                    ?.filterNotNull()
                    ?.filter { entry ->
                        (entry.currency?.length ?: 0) > 0 &&
                                (provider == null || entry.providers?.any { it?.key == provider } == true)
                    }
                    ?.mapNotNull { entry ->
                        entry.currency
                    }
                    ?.toList()
                    ?: emptyList()
            }

    suspend fun companyAccountDetails(retry: Boolean): Either<Failure, List<CompanyAccount>> =
        apolloClient(retry).query(CompanyAccountDetailsQuery())
            .execute {
                // CompanyAccount.toList receives the possibly-null data as it is.
                CompanyAccount.toList(it)
            }

    // Maps iban to accountNumberOrIban and swift to swiftOrBic. Success means the server returned
    // a non-blank id, and a null or blank id gives Right(false) rather than a Left.
    @ProfileToDo
    suspend fun createBankAccount(params: SaveBankPaymentAccount.BankPaymentAccountParams): Either<Failure, Boolean> =
        client.mutation(
            CreateBankPaymentAccountMutation(
                input = CreateBankPaymentAccountInput(
                    accountName = params.accountName,
                    accountNumberOrIban = params.iban,
                    bankAddress = params.bankAddress,
                    bankName = params.bankName,
                    currency = params.currency,
                    swiftOrBic = params.swift
                )
            )
        )
            .execute {
                it?.createBankPaymentAccount?.id?.isNotBlank() == true
            }


    // Moves params.amount between two accounts, then passes a forced profile reload to
    // suspendEither.
    suspend fun createTransfer(params: CreateTransfer.TransferParams): Either<Failure, CreateTransferResult> {
        // An account with any non-null platform is sent as trading, and one with a null platform
        // as wallet; for example, from.platform = x and to.platform = null send a
        // trading-to-wallet transfer.
        val from =
            if (params.from.platform != null) PaymentsTransferAccountTypeEnum.trading else PaymentsTransferAccountTypeEnum.wallet

        val to =
            if (params.to.platform != null) PaymentsTransferAccountTypeEnum.trading else PaymentsTransferAccountTypeEnum.wallet

        return client.mutation(
            CreateTransferMutation(
                input = PaymentsTransferInput(
                    amount = params.amount,
                    from = PaymentTransferAccountInput(
                        accountId = params.from.id,
                        accountType = from
                    ),
                    to = PaymentTransferAccountInput(
                        accountId = params.to.id,
                        accountType = to
                    )
                )
            )
        )
            .execute {
                // Only an error status with exactly the TRADING_HOURS_WITHDRAWAL_RESTRICTION
                // message gets its own result. Any other error message, a null status or null data
                // gives ERROR inside a Right, so a rejected transfer is not a Left.
                when {
                    it?.createTransfer?.status == PaymentsOutputStatusEnum.success -> CreateTransferResult.SUCCESS
                    it?.createTransfer?.status == PaymentsOutputStatusEnum.error && it.createTransfer?.errorMessage == "TRADING_HOURS_WITHDRAWAL_RESTRICTION" -> CreateTransferResult.TRADING_HOURS_WITHDRAWAL_RESTRICTION
                    else -> CreateTransferResult.ERROR
                }

            }
            .suspendEither { profileRepository.getProfile(true) }
    }

    // Both ends of a POA transfer take their type from accountType, and the Right is true only for
    // a success result; a profile reload follows through suspendEither.
    suspend fun createPoaTransfer(params: CreatePoaTransfer.PoaTransferParams): Either<Failure, Boolean> =
        client.mutation(
            CreatePoaTransferMutation(
                input = CreatePoaTransferInput(
                    amount = params.amount,
                    from = CreatePoaTransferTarget(
                        accountId = params.source.id,
                        accountType = accountType(params.source.platform)
                    ),
                    to = CreatePoaTransferTarget(
                        accountId = params.target.id,
                        accountType = accountType(params.target.platform)
                    )
                )
            )
        )
            .execute { it?.createPOATransfer?.result == ResultStatusEnum2.success }
            .suspendEither { profileRepository.getProfile(true) }


    // Builds one withdrawal request. Each refund detail becomes a payout entry, and a chosen
    // option fills either transferDetails or payoutDetails, never both, depending on
    // applicablePayoutPayoutOptions. The amount must be non-null, because requireNotNull throws
    // while the input is being built. That throw happens before the Apollo helper's try, so it
    // reaches the caller as an exception rather than a Left.
    suspend fun requestWithdrawal(
        params: RequestWithdrawalUseCase.RequestWithdrawalParams,
        walletId: String
    ): Either<Failure, WithdrawalResult> =
        client.mutation(
            RequestWithdrawalMutation(
                input = WithdrawalRequestInput(
                    amount = requireNotNull(params.variant.requestedAmount?.toDouble()),
                    successUrl = Optional.Present("https://payments.example/success"),
                    errorUrl = Optional.Present("https://payments.example/error"),
                    processingUrl = Optional.Present("https://payments.example/processing"),
                    refundDetailsList = params
                        .refundDetails
                        .map {
                            // Chooses the payout fields p for each refund detail. With an option
                            // selected, the user's fieldValues are used when the detail belongs to
                            // that option's provider or has no field values of its own; otherwise
                            // the detail's own values are converted by PaymentFieldsAdapter.
                            val option = params.option
                            val p = if (option != null) {
                                // option must be a valid index into providers. Direct indexing
                                // throws on a bad index, and it does so while the input is built,
                                // outside any Left conversion.
                                val provider = params.variant.payoutOptions.providers[option].provider
                                if (it.provider == provider || it.getFieldValues().isEmpty())
                                    params.fieldValues
                                else
                                    PaymentFieldsAdapter.mapToValues(
                                        it.getFieldValues()
                                    )
                            } else {
                                // Without an option, a detail's own field values are used when
                                // present, and the user's values are the fallback. Example: a
                                // detail with no values and fieldValues {iban: X} sends iban = X.
                                if (it.getFieldValues().isNotEmpty())
                                    PaymentFieldsAdapter.mapToValues(
                                        it.getFieldValues()
                                    )
                                else
                                    params.fieldValues
                            }
                            // currency falls back to params.currency when the detail has none, and
                            // paymentAccountId is sent only when the detail has one.
                            WithdrawalRequestPayoutDetails(
                                paymentAccountId = Optional.presentIfNotNull(
                                    it.paymentAccountId
                                ),
                                provider = it.provider,
                                currency = Optional.presentIfNotNull(it.currency ?: params.currency),
                                payoutFields = Optional.Present(p.map {
                                    KeyStringValuePairInput2(
                                        key = it.key,
                                        value = it.value
                                    )
                                })
                            )
                        }
                        .let { Optional.Present(it) },
                    walletId = walletId,
                    transferDetails = Optional.presentIfNotNull(
                        params.option?.takeIf { params.variant.payoutOptions.applicablePayoutPayoutOptions.not() }?.let {
                            // Reached only when an option is chosen and
                            // applicablePayoutPayoutOptions is false. params.account must then be
                            // non-null, since requireNotNull throws before the mutation is sent.
                            WithdrawalRequestTransferDetails(
                                transferEntityId = requireNotNull(params.account?.id),
                                transferEntityType = WithdrawalRequestTransferEntityType.relation,
                                type = WithdrawalVariantsTransferType.poa
                            )
                        }
                    ),
                    payoutDetails = Optional.presentIfNotNull(
                        params.option?.takeIf { params.variant.payoutOptions.applicablePayoutPayoutOptions }
                            ?.let {
                                // Reached only when an option is chosen and
                                // applicablePayoutPayoutOptions is true. getOrNull turns an
                                // out-of-range option into a null provider, and error() then
                                // throws while the input is built. The account currency is
                                // preferred over params.currency.
                                WithdrawalRequestPayoutDetails(
                                    paymentAccountId = Optional.presentIfNotNull(
                                        params.account?.id
                                    ),
                                    provider = params.variant.payoutOptions.providers.getOrNull(it)?.provider
                                        ?: error("Unsupported provider ${params.variant.payoutOptions.providers.getOrNull(it)?.provider} in request withdrawal"),
                                    currency = Optional.presentIfNotNull(
                                        params.account?.currency ?: params.currency
                                    ),
                                    payoutFields = Optional.Present(params.fieldValues.map {
                                        KeyStringValuePairInput2(
                                            key = it.key,
                                            value = it.value
                                        )
                                    })
                                )
                            }
                    )
                )
            )
        ).execute {
            // isSuccess is true only for the success result, and redirectUrl is passed through
            // unchanged, possibly null. A profile reload follows through suspendEither.
            WithdrawalResult(
                isSuccess = it?.requestWithdrawal?.result == WithdrawalRequestResult.success,
                redirectUrl = it?.requestWithdrawal?.redirectUrl
            )
        }
            .suspendEither { profileRepository.getProfile(true) }

    // Each survey answer becomes a reason with an optional detail, and removeData is left out of
    // the input when it is null.
    suspend fun closeAccount(params: CloseAccountUseCase.CloseAccountRequest): Either<Failure, Boolean> =
        client.mutation(
            CloseAccountMutation(
                input = CloseAccountInput(
                    reasons = params.survey.map {
                        CloseAccountReason(
                            detail = Optional.presentIfNotNull(it.details),
                            key = it.key
                        )
                    },
                    removeData = Optional.presentIfNotNull(params.removeData)
                )
            )
        )
            .execute {
                it?.closeAccount?.result == ResultStatusEnum2.success
            }

    suspend fun closeAccountOptions(retry: Boolean): Either<Failure, CloseAccountOptions> =
        apolloClient(retry).query(CloseAccountOptionsQuery())
            .execute {
                // CloseAccountOptions.from receives the viewer's profile, or null when any link in
                // the chain is missing.
                CloseAccountOptions.from(it?.viewer?.profile)
            }

    suspend fun currencyRate(
        params: CurrencyRateUseCase.CurrencyPair,
        retry: Boolean
    ): Either<Failure, Pair<Double, String>?> =
        apolloClient(retry).query(
            CurrencyExchangeRateQuery(
                input = ExchangeRatesInput(
                    fromCurrency = params.from,
                    toCurrency = params.to
                )
            )
        )
            .execute {
                // Pairs the raw rate with a string built from the currencyRateFormat resource,
                // filled with from, the rate and to in that order. For example, USD to EUR at 0.92
                // gives (0.92, formatted text with USD, 0.92 and EUR). A null rate makes the whole
                // Right value null.
                it?.currencyExchangeRate?.let { rate ->
                    rate.toDouble() to context.getString(
                        ResourceIds.currencyRateFormat,
                        params.from,
                        rate.toDouble(),
                        params.to
                    )
                }
            }

    // The BigDecimal amount is converted to Double for the input. country and the provider configs
    // are not sent to the server; WithdrawalVariants.from uses them to shape the result.
    suspend fun withdrawalVariants(
        walletId: String,
        amount: BigDecimal,
        retry: Boolean,
        country: String,
        providerConfigResponse: Map<String, Map<String, PaymentProviderConfig>>
    ): Either<Failure, WithdrawalVariants> =
        apolloClient(retry).query(
            WithdrawalVariantsQuery(
                input = WithdrawalVariantsInput(
                    amount = amount.toDouble(),
                    walletId = walletId
                )
            )
        )
            .execute {
                WithdrawalVariants.from(it?.withdrawalVariants, country, providerConfigResponse)
            }

    suspend fun withdrawalAccounts(
        variants: WithdrawalVariants,
        option: Int,
        walletId: String,
        retry: Boolean
    ): Either<Failure, Pair<List<PaymentAccount>, String?>> {
        // The provider is read from the chosen option before the query, so option must be a valid
        // index and requestedAmount must be non-null. The same provider is then handed to every
        // PaymentAccount.
        val provider = variants.payoutOptions.providers[option].provider
        return apolloClient(retry).query(
            WithdrawalPayoutDetailsQuery(
                WithdrawalPayoutDetailsInput(
                    amount = requireNotNull(variants.requestedAmount?.toDouble()),
                    provider = provider,
                    walletId = walletId
                )
            )
        ).execute {
            // The first value keeps only details marked available == true, mapped to
            // PaymentAccount. The second value is the currency of the first entry in the raw list,
            // taken before any filtering, so it can come from an unavailable or null entry.
            Pair(
                it?.withdrawalPayoutDetails?.paymentAccountDetails?.filterNotNull()
                    ?.filter { it.available == true }
                    ?.map { details2 ->
                        PaymentAccount.from(
                            provider = provider,
                            item = details2.paymentAccount,
                            amount = details2.amount,
                            currency = details2.currency,
                            fields = details2.fields?.filterNotNull()
                        )
                    }
                    ?: emptyList(),
                it?.withdrawalPayoutDetails?.paymentAccountDetails?.firstOrNull()?.currency
            )
        }
    }

    suspend fun refundsDistributionProviderFields(
        provider: String,
        requestedAmount: Double,
        walletId: String
    ): Either<Failure, Pair<List<PaymentAccount>, String?>> =
        apolloClient(false).query(
            WithdrawalPayoutDetailsQuery(
                WithdrawalPayoutDetailsInput(
                    amount = requestedAmount,
                    provider = provider,
                    walletId = walletId
                )
            )
        ).execute {
            // Unlike withdrawalAccounts, this always uses the main client and keeps unavailable
            // details. The second value is again the raw first detail's currency.
            it?.withdrawalPayoutDetails?.paymentAccountDetails.orEmpty()
                .filterNotNull()
                .map { details ->
                    PaymentAccount.from(
                        provider = provider,
                        item = details.paymentAccount,
                        amount = details.amount,
                        currency = details.currency,
                        fields = details.fields?.filterNotNull()
                    )
                } to it?.withdrawalPayoutDetails?.paymentAccountDetails?.firstOrNull()?.currency
        }

    suspend fun updateAccount(
        account: TradingAccount,
        leverage: Int
    ): Either<Failure, TradingAccount> =
        client
            .mutation(
                UpdateAccountMutation(
                    input = AccountUpdateInput(
                        leverage = Optional.presentIfNotNull(leverage),
                        uuid = account.uuid
                    )
                )
            )
            .execute {
                // Returns the input account copied with the leverage the server reports, as a
                // string. A null response sets leverage to null rather than keeping the old value.
                account.copy(leverage = it?.updateAccount?.leverage?.toString())
            }

    suspend fun updateEmailsSubscriptions(
        params: UpdateEmailsSubscriptionsUseCase.SubscriptionsUpdateParams
    ): Either<Failure, StatusEmailSubscriptions> =
        client.mutation(
            UpdateEmailsSubscriptionsMutation(
                input = AccountSettingsUpdateInput(
                    newsSubscription = Optional.presentIfNotNull(params.news),
                    technicalAnalysisSubscription = Optional.presentIfNotNull(params.analytics)
                )
            )
        )
            .execute {
                // Null news or analytics values in params are left out of the mutation input. The
                // returned status is built from the values echoed back in the response.
                StatusEmailSubscriptions.from(
                    news = it?.updateProfileSettings?.newsSubscription?.value,
                    analytics = it?.updateProfileSettings?.technicalAnalysisSubscription?.value
                )
            }

    // Always queries through the main client, because this method has no retry flag.
    suspend fun statusEmailsSubscriptions(): Either<Failure, StatusEmailSubscriptions> =
        client
            .query(StatusEmailsSubscriptionsQuery())
            .execute {
                StatusEmailSubscriptions.from(
                    news = it?.viewer?.profile?.settings?.newsSubscription?.value,
                    analytics = it?.viewer?.profile?.settings?.technicalAnalysisSubscription?.value
                )
            }

    suspend fun updateProfileLanguage(language: String): Either<Failure, String?> =
        client.mutation(
            UpdateProfileMutation(
                input = ProfileUpdateInput(
                    language = Optional.Present(language)
                )
            )
        )
            .execute {
                // Returns the server's status string, possibly null, and then passes a profile
                // reload to suspendEither.
                it?.updateProfile?.status
            }
            .suspendEither { profileRepository.getProfile(true) }

    // Passes through the generic helper, so any exception from galleNex becomes a Left tagged with
    // the default Source.Other.
    suspend fun getGalleNex(jurisdiction: String?, lang: String) =
        execute { galleNex.galleNex(jurisdiction, lang) }

    // Turns an OkHttp callback into a suspending call. The request is enqueued, and the coroutine
    // resumes with a Left on a transport or HTTP failure, or with a Right holding the body parsed
    // by Gson. R is reified so that R::class.java is available to Gson at runtime.
    private suspend inline fun <reified R> okcall(
        request: Request,
        client: OkHttpClient = okhttp
    ) = suspendCancellableCoroutine<Either<Failure, R>> { continuation ->
        val call = client.newCall(request)

        // Cancelling the waiting coroutine cancels the HTTP call as well, so the request does not
        // keep running for a caller that has stopped waiting.
        continuation.invokeOnCancellation {
            call.cancel()
        }

        // Parses the response body into R and resumes the coroutine with the outcome
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            // Connection errors, timeouts and cancellations reach this method as an IOException.
            override fun onFailure(call: Call, e: IOException) {
                continuation.resume(
                    Either.Left(
                        Failure.handle(
                            e,
                            crashlytics = firebaseCrashlytics,
                            isProduction = buildTypeProvider.isFlavorEnvironmentProd
                        )
                            ?: Failure.default()
                    )
                )
            }

            // OkHttp calls onResponse for every HTTP status. A non-successful status becomes a
            // Left, and otherwise the outcome depends on whether the body parses as R.
            override fun onResponse(call: Call, response: Response) {
                val result: Either<Failure, R> = try {
                    // The body is closed before throwing for a non-2xx status; for example, a 500
                    // reply becomes IOException("HTTP 500") and then a Left.
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}").also { response.close() }
                    // body.string() reads the whole body into memory and closes it before Gson
                    // parses the text into R.
                    Either.Right(gson.fromJson(response.body?.string(), R::class.java))
                } catch (e: Exception) {
                    Either.Left(
                        Failure.handle(
                            e,
                            crashlytics = firebaseCrashlytics,
                            isProduction = buildTypeProvider.isFlavorEnvironmentProd
                        )
                            ?: Failure.default()
                    )
                }
                // Resumes once with whichever outcome the try produced.
                continuation.resume(result)
            }
        })
    }

    // Only the exact lowercase string poa selects relation; for example, POA or null both give
    // wallet.
    private fun accountType(platform: String?) =
        if (platform == "poa")
            PoaTransferAccountType.relation
        else
            PoaTransferAccountType.wallet

    suspend fun validateIBAN(retry: Boolean, iban: String): Either<Failure, IbanDetails> =
        apolloClient(retry)
            .query(
                IBANDetailsQuery(
                    IbanInput(iban)
                )
            )
            .execute {
                // IbanDetails.from receives the ibanDetails field, or null when the data is
                // missing.
                IbanDetails.from(it?.ibanDetails)
            }

    suspend fun validateSwift(retry: Boolean, number: String): Either<Failure, SwiftDetails> =
        apolloClient(retry)
            .query(
                SwiftDetailsQuery(
                    SwiftInput(number)
                )
            )
            .execute {
                // SwiftDetails.from receives the swiftDetails field, or null when the data is
                // missing.
                SwiftDetails.from(it?.swiftDetails)
            }

    @ProfileToDo
    suspend fun bankAccounts(retry: Boolean): Either<Failure, List<BankPaymentAccount>> =
        apolloClient(retry)
            .query(BankPaymentAccountsQuery())
            .execute {
                // Null list entries are skipped and each remaining account is copied field by
                // field; a missing profile or list yields an empty list.
                it?.viewer?.profile?.bankPaymentAccounts?.mapNotNull {
                    it?.let {
                        BankPaymentAccount(
                            id = it.id,
                            status = it.status,
                            currency = it.currency,
                            created = it.created,
                            accountName = it.accountName,
                            accountNumberOrIban = it.accountNumberOrIban,
                            swiftOrBic = it.swiftOrBic,
                            bankName = it.bankName,
                            bankAddress = it.bankAddress,
                            isEditable = it.isEditable
                        )
                    }
                } ?: emptyList()
            }

    // Unlike createBankAccount, every text field is optional and left out when null, while the
    // account id is required. requireNotNull throws before the mutation is sent when
    // params.paymentAccount or its id is null.
    suspend fun changeBankAccount(params: SaveBankPaymentAccount.BankPaymentAccountParams): Either<Failure, Boolean> =
        client.mutation(
            UpdateBankPaymentAccountMutation(
                input = UpdateBankPaymentAccountInput(
                    accountName = Optional.presentIfNotNull(params.accountName),
                    accountNumberOrIban = Optional.presentIfNotNull(params.iban),
                    bankAddress = Optional.presentIfNotNull(params.bankAddress),
                    bankName = Optional.presentIfNotNull(params.bankName),
                    currency = Optional.presentIfNotNull(params.currency),
                    id = requireNotNull(params.paymentAccount?.id),
                    swiftOrBic = Optional.presentIfNotNull(params.swift)
                )
            )
        ).execute {
            it?.updateBankPaymentAccount?.id?.isNotBlank() == true
        }

    // Fetches the JWT account over REST. An initiated event is sent first, then exactly one
    // success or failure event matching the result.
    suspend fun getJwtAccount(): Either<Failure, JwtAccountResponse> {
        sendEvent(JwtAccountsInitiated())
        val result: Either<Failure, JwtAccountResponse> = try {
            // The header is built on each call as Bearer followed by the access token currently
            // held by sessionManager.
            val token = "Bearer ${sessionManager.getAccessToken()}"
            Either.Right(garsaRenApi.getJwtAccount(token))
        } catch (e: Exception) {
            // An unauthorized response invalidates the stored JWT account data
            if (e is HttpException && e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Other HTTP codes and non-HTTP exceptions leave the local data as it is and only
                // produce the Left below.
                local.clearJwtAccountRelatedData()
            }

            // Failures here are tagged Source.Edge, unlike the generic helper's Source.Other
            // default.
            Either.Left(
                Failure.handle(
                    exception = e,
                    crashlytics = firebaseCrashlytics,
                    source = Source.Edge,
                    isProduction = buildTypeProvider.isFlavorEnvironmentProd
                )
                    ?: Failure.default()
            )
        }
        val event = when (result) {
            is Either.Left -> JwtAccountsFailed()
            is Either.Right -> JwtAccountsSuccessful()
        }
        sendEvent(event)
        return result
    }

    // enable = true switches to MFA_EMAIL and false switches back to AUTH. The Right holds the
    // result and message as a pair, either of which can be null.
    suspend fun changeAuthType(enable: Boolean) =
        client.mutation(
            ChangeAuthTypeMutation(
                ChangeAuthTypeInput(
                    if (enable) {
                        AuthTypeEnum.MFA_EMAIL
                    } else {
                        AuthTypeEnum.AUTH
                    }
                )
            )
        ).execute {
            it?.changeAuthType?.result to it?.changeAuthType?.message
        }

    suspend fun getCalendarEvents(filter: CalendarView): Either<Failure, List<CalendarEvent>> {
        // The standard-time short name of the default zone is sent, because daylight is false; the
        // same string is therefore sent all year.
        val timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        return execute {
            // Every filter sends its toString() as the view, and only a Range filter adds its from
            // and to bounds.
            if (filter is CalendarView.Range) calendar.events(filter.toString(), timeZone, filter.from(), filter.to())
            else calendar.events(filter.toString(), timeZone)
        }.map { list ->
            list?.events.orEmpty().map {
                CalendarEvent.from(it)
            }
        }
    }

    // Confirms a 3D Secure deposit by its payment intent and group transaction ids, then passes a
    // profile reload to suspendEither.
    suspend fun confirm3dSecureDeposit(params: Confirm3dSecureDepositUseCase.Confirm3dSecureParams)  =
        client.mutation(
            Confirm3dSecureDepositMutation(
                input = Confirm3dSecureDepositInput(
                    paymentIntentId = params.paymentIntentId,
                    groupTransactionId = params.groupTransactionId
                )
            )
        ).execute {
            it?.confirm3dSecureDeposit?.result == ResultStatusEnum2.success
        }
            .suspendEither { profileRepository.getProfile(true) }

    suspend fun cancelCloseAccount(): Either<Failure, Boolean> =
        client.mutation(
            CancelCloseAccountMutation()
        )
            .execute {
                // The Right is true only for a success result, and a profile reload follows
                // through suspendEither.
                it?.cancelCloseAccount?.result == ResultStatusEnum2.success
            }
            .suspendEither { profileRepository.getProfile(true) }

    // With no argument, the update sets becomeProTrader and awareAboutRisk to true; with a value,
    // only riskDisclosureNotice is sent. In both cases acceptRegulatoryDisclaimer is passed to
    // suspendEither, and that method chains its own profile reload.
    suspend fun updateRiskDisclosureNotice(riskDisclosureNotice: Boolean? = null) =
        client.mutation(
            UpdateProfileMutation(
                if (riskDisclosureNotice == null)
                    ProfileUpdateInput(
                        becomeProTrader = Optional.presentIfNotNull(true),
                        awareAboutRisk = Optional.presentIfNotNull(true)
                    )
                else
                    ProfileUpdateInput(
                        riskDisclosureNotice = Optional.presentIfNotNull(riskDisclosureNotice)
                    )
            )
        ).execute {
            it?.updateProfile?.status
        }.suspendEither {
            acceptRegulatoryDisclaimer()
        }

    // partnership is left out when null and currency is always sent. acceptRegulatoryDisclaimer
    // then follows through suspendEither.
    suspend fun completeProfile(
        partnership: String?,
        currency:  String
    ) =
        client.mutation(
            CompleteProfileMutation(
                ProfileCompleteInput(
                    Optional.presentIfNotNull(partnership),
                    Optional.present(currency)
                )
            )
        ).execute {
            it?.completeProfile?.result
        }.suspendEither {
            acceptRegulatoryDisclaimer()
        }

    @ProfileToDo
    suspend fun acceptRegulatoryDisclaimer() =
        client.mutation(AcceptRegulatoryDisclaimersMutation())
            .execute {
                // True only when the response shows the acknowledgement with accepted == true; any
                // missing link in the chain yields false.
                it?.acceptRegulatoryDisclaimers?.signedAcknowledgementForSpanish?.accepted == true
            }
            .suspendEither { profileRepository.getProfile(true) }

    suspend fun setNewPassword(params: ResetPasswordUseCase.ResetPasswordParams): Either<Failure, Boolean> =
        throw NullPointerException()

    // The response data is never inspected, so any reply without GraphQL errors gives Right(true).
    suspend fun resetTradingAccountPassword(uuid: String) =
        client.mutation(
            UpdateAccountMutation(
                AccountUpdateInput(
                    resetPassword = Optional.presentIfNotNull(true),
                    uuid = uuid
                ),
            )
        ).execute {
            true
        }

    suspend fun periodicUpdatesQuestions(
        retry: Boolean
    ) =
        apolloClient(retry).query(PeriodicUpdateQuestionsQuery())
            .execute {
                // Null groups are removed before mapping, and a null mapping result becomes an
                // empty list.
                PeriodicUpdateQuestionnaireGroup.from(it?.viewer?.profile?.periodicUpdates?.questionnaireGroups?.filterNotNull())
                    ?: emptyList()
            }

    // Answers with null or blank values are left out; for example, three answers valued a, blank
    // and null send only the first.
    suspend fun periodicUpdatesUpdateQuestionnaire(params: UpdatePeriodicQuestionnaire.PeriodicQuestionnaireParams) =
        client.mutation(
            PeriodicUpdatesSubmitQuestionnaireMutation(
                input = SubmitQuestionnaireGroupInput(
                    answers = params.answers.filter { it.value.isNullOrBlank().not() }
                        .mapNotNull { answer ->
                            answer.value?.let {
                                QuestionnaireAnswers(
                                    questionId = answer.question.id,
                                    value = it
                                )
                            }
                        },
                    groupId = params.groupId
                )
            )
        ).execute {
            // The result string matches success ignoring case, so SUCCESS also counts. isPorNeeded
            // is false unless the server returns true.
            QuestionnaireGroupData(
                result = it?.periodicUpdates?.submitQuestionnaireGroup?.result.equals(
                    "success",
                    true
                ),
                isPorNeeded = it?.periodicUpdates?.submitQuestionnaireGroup?.isPorNeeded == true
            )
        }

    suspend fun periodicUpdatesCompleteQuestionnaire() =
        client.mutation(
            PeriodicUpdatesCompleteQuestionnaireMutation()
        ).execute {
            // The Right is true only for a success result, and a profile reload follows through
            // suspendEither.
            it?.periodicUpdates?.completeQuestionnaire?.result == ResultStatusEnum2.success
        }
            .suspendEither { profileRepository.getProfile(true) }


    // Uploads an image document as a GraphQL multipart form posted directly to url. The form has a
    // query part, a variables part holding the type and side, and a file part, and it is sent
    // through a client with 300-second timeouts.
    suspend fun uploadDocument(
        imageDocument: ImageDocument
    ): Either<Failure, Boolean> {
        val mediaType = MultipartBody.FORM
        // The query names the UploadLegalCheckDocument input type and reads back only result.
        val query = RequestBody.create(
            mediaType,
            "mutation uploadDocument(\$input: UploadLegalCheckDocument!) { legalChecks { uploadDocument(input:\$input) { result }}}"
        )

        val documentCategory = imageDocument.documentCategory
        val side = imageDocument.side
        // The category and side are placed into the JSON text as they are, with no escaping, so
        // their string forms must not contain quote characters.
        val variables = RequestBody.create(
            mediaType,
            "{ \"input\": {\"documentType\":\"$documentCategory\", \"side\":\"$side\"}}"
        )

        // An unresolved uri returns a Left before any request is built.
        val file = fileManager.getFile(imageDocument.uri)
            ?: return Either.Left(Failure.UploadImage("Uri not found"))

        // The extension from MimeUtilsKt is preferred, and the file's own extension is the
        // fallback when it is blank.
        var extension = MimeUtilsKt.getExtension(file)
        if (extension.isBlank())
            extension = file.extension

        // The server receives a name made from the current millisecond time, for example
        // 1234567890123.jpg, not the original file name.
        val filename = "${System.currentTimeMillis()}.$extension"

        val requestBodyBuilder = MultipartBody.Builder()
            .setType(mediaType)
            .addFormDataPart("query", null, query)
            .addFormDataPart("variables", null, variables)
            .addFormDataPart(
                "file",
                filename,
                file.asRequestBody(MimeUtilsKt.getMimeType(file)?.toMediaTypeOrNull())
            )

        val request = Request.Builder()
            .post(requestBodyBuilder.build())
            .url(url)
            .build()

        // A separate long-timeout client is built for each upload.
        val client = newLongTimeOutClient()

        // okcall parses the reply into UploadDocumentResult, and success requires
        // data.uploadDocument.result to equal success.
        return okcall<UploadDocumentResult>(request, client).map {
            val uploadDocumentStatus = it.data?.uploadDocument
            uploadDocumentStatus?.result == ResultStatusEnum2.success
        }
    }

    // newBuilder keeps the shared client's connection pool, dispatcher and interceptors, and only
    // the four timeouts are raised to 300 seconds.
    private fun newLongTimeOutClient(): OkHttpClient {
        return okhttp.newBuilder()
            .connectTimeout(300, TimeUnit.SECONDS)
            .callTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS).build()
    }

    private fun getTimezone(): String {
        val builder = StringBuilder()
        val timezone = SimpleDateFormat("z", Locale.getDefault()).format(System.currentTimeMillis()).replace("gmt", "", true)
        val offset = OffsetDateTime.now(ZoneId.systemDefault()).offset
        builder.append(
            if (offset.toString().contains(":"))
                offset
            else
                timezone
        )
        if (builder.isEmpty())
            builder.append("+00:00")
        return builder.toString()
    }

    // The comparison uses the ResultStatusEnum2 from app.graphql.types, not the imported app.auth
    // one. A forced wallets reload is then passed to suspendEither.
    suspend fun createWallet(walletCurrency: String): Either<Failure, Boolean> =
        client.mutation(
            CreateWalletMutation(
                input = CreateWalletInput(
                    walletCurrency = walletCurrency
                )
            )
        )
            .execute { it?.createWallet?.result == app.graphql.types.ResultStatusEnum2.success }
            .suspendEither {
                walletsRepository.getWallets(true)
            }

    // The requested event is sent before the query. The received event is sent inside the mapper,
    // which runs only for error-free responses, so a failed call sends no received event.
    suspend fun tradingAccountWithStatus(
        retry: Boolean,
        accountType: AccountKind
    ): Either<Failure, List<TradingAccount>> {
            sendEvent(MwAccountsRequested())
            return apolloClient(retry).query(
            TradingAccountsWithStatusQuery(
                input = TradingAccountsWithStatusInput(
                    type = accountType
                )
            )
        )
        .execute {
            sendEvent(MwAccountsReceivedEvent())
            // Accounts are sorted by status and then by login before null entries are dropped, and
            // null keys sort first. The AccountKind.real check tells TradingAccount.from whether
            // the list is for real accounts.
            it?.tradingAccountsWithStatus?.tradingAccounts
                ?.sortedWith(compareBy({ it?.status }, { it?.login }))
                ?.mapNotNull { account ->
                    account?.let { TradingAccount.from(accountType == AccountKind.real, it) }
                }.orEmpty()
        }
    }

    // Returns a pair: a set of TransferAccount made from the wallets together with the trading
    // accounts that pass TransferAccount.filter, and the payment methods that pass
    // PaymentMethod.filter, newest created first.
    suspend fun transferAccounts(retry: Boolean) =
        apolloClient(retry).query(TransferAccountsQuery())
            .execute {
                // toSet and union merge duplicates by TransferAccount equality. A trading account
                // without a uuid throws at the !!, inside the mapper, so the Apollo helper turns
                // it into a Left. PaymentMethod.map can also drop an entry by returning null.
                it?.viewer?.profile?.wallets.orEmpty()
                    .filterNotNull()
                    .map { wallet ->
                        TransferAccount(
                            wallet.uuid,
                            wallet.reference,
                            wallet.currency,
                            wallet.balance,
                            wallet.lockedAmount
                        )
                    }
                    .toSet()
                    .union(
                        it?.viewer?.profile?.tradingAccounts
                            ?.filterNotNull()
                            ?.filter { TransferAccount.filter(it) }
                            ?.map { account ->
                                TransferAccount(
                                    account.uuid!!,
                                    account.login?.toString(),
                                    account.currency,
                                    account.balance,
                                    freeMargin = account.freeMargin,
                                    platform = account.platform,
                                    credit = account.credit
                                )
                            }
                            ?.toSet()
                            .orEmpty()
                    ) to
                        it?.viewer?.profile?.paymentAccounts
                            ?.filterNotNull()
                            ?.filter { PaymentMethod.filter(it) }
                            ?.sortedByDescending { it.created }
                            ?.mapNotNull { PaymentMethod.map(it) }
                            .orEmpty()
            }
}
