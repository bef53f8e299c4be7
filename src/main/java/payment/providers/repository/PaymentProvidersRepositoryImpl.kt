/*
 * Fetches company account details, clarifies a deposit and requests virtual wallet fields through
 * Apollo GraphQL, and uploads a deposit with an attached file as a hand-built multipart GraphQL
 * request over OkHttp. The two mutation methods turn the pair returned by executeCatching into an
 * Outcome. A response without errors is re-encoded to JSON and decoded into a model. GraphQL
 * errors and decodable HTTP error bodies become ResponseError, network failures become
 * ConnectionError, and anything else becomes UnfamiliarError. The upload suspends until
 * ProfileObserver resumes it with the HTTP result.
 */
package payment.providers.repository

import app.apollo.errors.executeCatching
import app.apollo.errors.toJsonString
import app.data.UriFileResolver
import timber.log.Timber
import app.errors.ErrorPayloadException
import app.errors.HttpStatusException
import app.payment.PaymentProviderMapper
import app.payments.graphql.CompanyAccountDetailsInput
import app.payments.graphql.PaymentsClarifyDepositInput
import app.payments.graphql.VirtualWalletInput
import app.result.MapHolder
import app.util.AppLogger
import app.util.defaultJson
import app.util3.MimeUtilsKt
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.payment_providers.data.CompanyAccountDetailsQuery
import com.pelmemex.feature.payment_providers.data.GetVirtualWalletFieldsMutation
import com.pelmemex.feature.payment_providers.data.MonetixLorvidexClarifyDepositMutation
import com.pelmemex.feature.payment_providers.data.mapper.CompanyAccountDetailsMapperKt
import com.pelmemex.feature.payment_providers.data.model.VirtualWalletResponseData
import com.pelmemex.feature.payment_providers.domain.models.CompanyAccountDetails
import com.pelmemex.feature.payment_providers.domain.models.LorviDexClarifyDepositResponse
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletInfo
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletType
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import deposit2.AccountType
import deposit2.CreateDepositWithFileRequestDataDomain
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.decodeFromString
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The Apollo client serves the typed query and mutations, while the OkHttp client posts the
 * multipart upload straight to baseUrl.
 */
class PaymentProvidersRepositoryImpl @Inject constructor(
    @MainGraphql private val apolloClient: ApolloClient,
    @Named("MAIN") private val httpClient: OkHttpClient,
    @Named("BASE_APOLLO_URL") private val baseUrl: String,
    private val fileResolver: UriFileResolver,
    private val walletsRepository: WalletsRepository,
) : PaymentProvidersRepository {

    override suspend fun getCompanyAccountDetails(accountType: AccountType): List<CompanyAccountDetails> {
        val request = CompanyAccountDetailsQuery(
            CompanyAccountDetailsInput(CompanyAccountDetailsMapperKt.toDataType(accountType)),
        )
        // A null response data or list yields an empty list, and null entries are dropped.
        // Exceptions from execute are not caught here, so they reach the caller.
        return apolloClient.query(request).execute().data?.companyAccountDetails
            ?.filterNotNull()
            ?.map { CompanyAccountDetailsMapperKt.mapCompanyAccountToCompanyAccountDetails(it) } ?: emptyList()
    }

    override suspend fun clarifyMonetixLorviDexDeposit(
        groupTransactionId: String,
        fields: Map<String, String>,
        transactionId: String,
        successUrl: String,
        processingUrl: String,
        failureUrl: String,
        walletId: Int,
    ): Outcome<LorviDexClarifyDepositResponse, RemoteError<GenericError>> {
        // The walletId parameter is not sent in this input; it is only checked afterwards to
        // decide on a wallet refresh.
        val call = apolloClient.mutation(
            MonetixLorvidexClarifyDepositMutation(
                PaymentsClarifyDepositInput(
                    errorUrl = failureUrl,
                    fields = Optional.present(MapHolder(fields)),
                    groupTransactionId = groupTransactionId,
                    processingUrl = Optional.present(processingUrl),
                    successUrl = successUrl,
                    walletId = transactionId,
                ),
            ),
        )
        // Anything thrown while executing or mapping, including a failed cast below, is logged and
        // ends as UnfamiliarError wrapping the exception.
        val outcome: Outcome<LorviDexClarifyDepositResponse, RemoteError<GenericError>> = try {
            val payload = call.executeCatching()

            val data = payload.first
            if (data != null) {
                val responseData = data.data
                // Both conditions are needed for success. If there are no errors but data is null,
                // the error message is the string form of a null errors list, "null".
                if (!data.hasErrors() && responseData != null) {
                    // The typed Apollo data is serialized back to JSON and decoded with
                    // defaultJson into the domain response. A null JSON string or a decode failure
                    // leaves result null, which becomes the "Serialization exception" error.
                    val result = responseData.toJsonString()
                        ?.let { json ->
                            try {
                                defaultJson.decodeFromString<LorviDexClarifyDepositResponse>(json)
                            } catch (e: Exception) {
                                AppLogger.e(e)
                                null
                            }
                        }
                    // A decoded response that implements SuccessToError and reports an error is
                    // turned into an error outcome even though the transport succeeded.
                    if (result is SuccessToError<*> && result.isError()) {
                        Outcome.Error(ResponseError(result.toError() as GenericError))
                    } else {
                        result?.let {
                            Outcome.Success(it)
                        } ?: Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                    }
                } else {
                    Outcome.Error(ResponseError(GenericError(message = data.errors.toString())))
                }
            } else {
                // With no response, payload.second carries the exception and may be null. The else
                // branch then yields the default message.
                when (val exception = payload.second) {
                    is ErrorPayloadException, is ApolloNetworkException -> Outcome.Error(ConnectionError())
                    is HttpStatusException -> {
                        // The HTTP error body is read as JSON for a GenericError. If it does not
                        // parse, the exception message is kept in an UnfamiliarError instead.
                        val errorJson = exception.body.toString()
                        val genericError = try {
                            defaultJson.decodeFromString<GenericError>(errorJson)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                        if (genericError != null) {
                            Outcome.Error(
                                ResponseError(genericError),
                            )
                        } else {
                            Outcome.Error(UnfamiliarError(message = "Serialization Exception: ${exception.message}"))
                        }
                    }

                    else -> {
                        Outcome.Error(exception?.let(::UnfamiliarError) ?: UnfamiliarError())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            Outcome.Error(UnfamiliarError(e))
        }
        // The wallet refresh runs only after a successful clarification and only when walletId is
        // 1. Its result is not used, and the outcome is returned unchanged.
        if (outcome is Outcome.Success && walletId == 1)
            walletsRepository.getWallet(true)

        return outcome
    }

    override suspend fun createDepositWithFile(request: CreateDepositWithFileRequestDataDomain): Boolean {
        // ${'$'} puts a literal dollar sign into the raw string, so the server receives the
        // variable name $input.
        val query = """mutation createDeposit(${'$'}input: PaymentsDepositInput!) { createDeposit (input: ${'$'}input) { status, redirectUrl, fields, groupTransactionId, type }}"""

        // The GraphQL query and its variables are sent as two form fields with no filename,
        // followed by the file part added below.
        val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("query", null, RequestBody.create(MultipartBody.FORM, query))
            .addFormDataPart(
                "variables",
                null,
                RequestBody.create(
                    MultipartBody.FORM,
                    CompanyAccountDetailsMapperKt.mapCreateDepositWithFileRequestDataToMultipartBodyFormContent(request),
                ),
            )

        // An unresolvable URI throws before any request is built, so the caller gets an exception
        // rather than false.
        val file = fileResolver.getFile(request.fileUri) ?: throw Exception("File not found")

        // The MIME-based extension comes first, and the file's own name extension is the fallback.
        // For scan.jpg with a blank MIME extension, the part is named <millis>.jpg. If both are
        // blank, the name ends in a bare dot.
        var fileExt = MimeUtilsKt.getExtension(file)
        if (fileExt.isBlank()) {
            fileExt = file.extension
        }

        // When the MIME type is unknown or unparseable, toMediaTypeOrNull gives null and the part
        // is sent without a content type.
        formBody.addFormDataPart(
            "file",
            "${System.currentTimeMillis()}.$fileExt",
            file.asRequestBody(MimeUtilsKt.getMimeType(file)?.toMediaTypeOrNull()),
        )

        val rqst = Request.Builder()
            .post(formBody.build())
            .url(baseUrl)
            .build()

        // The coroutine stays suspended until OkHttp invokes the callback on its own thread. The
        // result is only whether the HTTP status was successful, and the response body is never
        // read.
        return suspendCoroutine {
            httpClient.newCall(rqst).enqueue(ProfileObserver(it))
        }
    }

    override suspend fun getVirtualWalletFields(virtualWalletInfo: VirtualWalletInfo): Outcome<List<VirtualWalletType>, RemoteError<GenericError>> {
        val call = apolloClient.mutation(
            GetVirtualWalletFieldsMutation(
                VirtualWalletInput(
                    city = virtualWalletInfo.city,
                    currency = virtualWalletInfo.currency,
                    name = virtualWalletInfo.name,
                    postcode = virtualWalletInfo.postcode,
                    street = virtualWalletInfo.street,
                ),
            ),
        )
        // Same response-to-outcome mapping as clarifyMonetixLorviDexDeposit, but over
        // VirtualWalletResponseData.
        val outcome: Outcome<VirtualWalletResponseData, RemoteError<GenericError>> = try {
            val payload = call.executeCatching()

            val data = payload.first
            if (data != null) {
                val responseData = data.data
                if (!data.hasErrors() && responseData != null) {
                    val result = responseData.toJsonString()
                        ?.let { json ->
                            try {
                                defaultJson.decodeFromString<VirtualWalletResponseData>(json)
                            } catch (e: Exception) {
                                AppLogger.e(e)
                                null
                            }
                        }
                    // The cast sits inside the try, so an error object that is not a GenericError
                    // ends up as UnfamiliarError through the outer catch.
                    if (result is SuccessToError<*> && result.isError()) {
                        Outcome.Error(ResponseError(result.toError() as GenericError))
                    } else {
                        result?.let {
                            Outcome.Success(it)
                        } ?: Outcome.Error(UnfamiliarError(message = "Serialization exception"))
                    }
                } else {
                    Outcome.Error(ResponseError(GenericError(message = data.errors.toString())))
                }
            } else {
                when (val exception = payload.second) {
                    is ErrorPayloadException, is ApolloNetworkException -> Outcome.Error(ConnectionError())
                    is HttpStatusException -> {
                        val errorJson = exception.body.toString()
                        val genericError = try {
                            defaultJson.decodeFromString<GenericError>(errorJson)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            null
                        }
                        if (genericError != null) {
                            Outcome.Error(
                                ResponseError(genericError),
                            )
                        } else {
                            Outcome.Error(UnfamiliarError(message = "Serialization Exception: ${exception.message}"))
                        }
                    }

                    else -> {
                        Outcome.Error(exception?.let(::UnfamiliarError) ?: UnfamiliarError())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            Outcome.Error(UnfamiliarError(e))
        }

        // Errors pass through as they are. On success, only the virtualWallet field is mapped to
        // the domain list.
        return when (outcome) {
            is Outcome.Error -> outcome
            is Outcome.Success -> Outcome.Success(data = PaymentProviderMapper.toDomain(outcome.data.virtualWallet))
        }
    }
}
