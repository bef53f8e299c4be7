/*
 * Wraps the legal-check GraphQL operations behind LegalChecksRepository: creating an Ixsafen
 * applicant and submitting its check, fetching a Sumsub token and submitting Sumsub documents, and
 * loading verification parameters. Each public method builds one Apollo call and hands it to
 * safeApiCall together with a helper that pulls the needed field out of the nullable response
 * data. It then converts the resulting ApiResult into an Outcome, keeping a Failure's exception as
 * the error. Mutations go through mutationClient and queries through queryClient, and the only
 * state kept between calls is the mapper instance.
 */
package verification.repository

import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.exception.EmptyDataException
import com.pelmemex.feature.verification.data.CreateIxsafenApplicantMutation
import com.pelmemex.feature.verification.data.LegalChecksQuery
import com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation
import com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation
import com.pelmemex.feature.verification.data.SumsubAuthInfoQuery
import com.pelmemex.feature.verification.domain.model.DocumentType
import com.pelmemex.feature.verification.domain.model.IxsafenApplicant
import com.pelmemex.feature.verification.domain.model.SumsubToken
import com.pelmemex.feature.verification.domain.model.VerificationParameters
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository
import app.legal.LegalCheckDocumentType
import app.legal.SubmitIxsafenCheckInput
import app.legal.SubmitSumsubDocumentsInput
import verification.mapping.VerificationParametersMapper
import app.result.ApiResult

class LegalChecksRepositoryImpl(
    private val mutationClient: com.apollographql.apollo3.ApolloClient,
    private val queryClient: com.apollographql.apollo3.ApolloClient,
    private val safeApiCall: SafeApolloApiCall
) : LegalChecksRepository {

    /**
     * Built by the repository itself rather than passed in. getVerificationParameters is its only
     * user, and it may hand the mapper a null legalChecks object.
     */
    private val mapper = VerificationParametersMapper()

    override suspend fun createIxsafenApplicant(): Outcome<IxsafenApplicant, Exception> =
        mutationClient.mutation(CreateIxsafenApplicantMutation())
            .let { safeApiCall(it) { data -> extractIxsafenSdkToken(data) } }
            .let { result ->
                when (result) {
                    is ApiResult.Failure -> Outcome.Error(result.exception)
                    is ApiResult.Success -> when {
                        // extractIxsafenSdkToken turns a missing token into an empty string, so an
                        // empty token is reported as EmptyDataException instead of being wrapped
                        // in an IxsafenApplicant.
                        result.data.isEmpty() -> Outcome.Error(EmptyDataException())
                        else -> Outcome.Success(result.data.let(::IxsafenApplicant))
                    }
                }
            }

    override suspend fun getSumSubAuthInfo(): Outcome<SumsubToken, Exception> =
        queryClient.query(SumsubAuthInfoQuery())
            .let { safeApiCall(it) { data -> extractSumsubToken(data) } }
            .let { result ->
                when (result) {
                    is ApiResult.Failure -> Outcome.Error(result.exception)
                    is ApiResult.Success -> when {
                        // As with Ixsafen, a missing Sumsub token arrives here as an empty string
                        // and becomes EmptyDataException.
                        result.data.isEmpty() -> Outcome.Error(EmptyDataException())
                        else -> Outcome.Success(
                            result.data.let(::SumsubToken)
                        )
                    }
                }
            }

    /**
     * Unlike the two token methods, there is no empty-data check here. Whatever the mapper builds
     * from a null or partial response goes straight into Outcome.Success, so any handling of a
     * missing legalChecks block is left to VerificationParametersMapper.
     */
    override suspend fun getVerificationParameters(): Outcome<VerificationParameters, Exception> =
        queryClient.query(LegalChecksQuery())
            .let { safeApiCall(it) { it.mapVerificationParameters() } }
            .let { result ->
                when (result) {
                    is ApiResult.Failure -> Outcome.Error(result.exception)
                    is ApiResult.Success -> Outcome.Success(result.data)
                }
            }

    /**
     * The Ixsafen check always submits exactly one document type, id, whatever the caller has
     * uploaded.
     */
    override suspend fun submitIxsafenDocuments(): Outcome<Boolean, Exception> =
        mutationClient.mutation(
            SubmitIxsafenCheckMutation(
                SubmitIxsafenCheckInput(listOf(LegalCheckDocumentType.id))
            )
        ).let { safeApiCall(it) { data -> isIxsafenCheckSuccessful(data) } }
            .let { result ->
                when (result) {
                    is ApiResult.Failure -> Outcome.Error(result.exception)
                    is ApiResult.Success -> Outcome.Success(result.data)
                }
            }

    /**
     * The caller's DocumentType is translated before the mutation is built. Types other than
     * Address and Id become UNKNOWN__ and are still sent as a one-element list. A result other
     * than success comes back as Outcome.Success(false), not as an error, so callers must check
     * the Boolean.
     */
    override suspend fun submitSumsubDocuments(type: DocumentType): Outcome<Boolean, Exception> =
        type.toSumsubDocument().let { sumsubType ->
            mutationClient.mutation(
                SubmitSumsubCheckMutation(
                    SubmitSumsubDocumentsInput(listOf(sumsubType))
                )
            )
        }.let { safeApiCall(it) { data -> isSumsubCheckSuccessful(data) } }
            .let { result ->
                when (result) {
                    is ApiResult.Failure -> Outcome.Error(result.exception)
                    is ApiResult.Success -> Outcome.Success(result.data)
                }
            }

    //region Helper methods
    private fun extractIxsafenSdkToken(data: CreateIxsafenApplicantMutation.Data?): String =
        data?.legalChecks?.createIxsafenApplicant?.ixsafenSdkToken.orEmpty()

    private fun extractSumsubToken(data: SumsubAuthInfoQuery.Data?): String =
        data?.legalChecks?.sumsubAuthInfo?.token.orEmpty()

    /**
     * The receiver is nullable, so a null response still reaches the mapper, as a null legalChecks
     * argument.
     */
    private fun LegalChecksQuery.Data2?.mapVerificationParameters(): VerificationParameters =
        mapper.map(this?.legalChecks)

    /**
     * This compares the raw enum string, so only the exact value success counts. Any other value,
     * or a null anywhere along the chain, gives false. For example, a null submitIxsafenCheck
     * makes submitIxsafenDocuments return Success(false).
     */
    private fun isIxsafenCheckSuccessful(data: SubmitIxsafenCheckMutation.Data?): Boolean =
        data?.legalChecks?.submitIxsafenCheck?.result?.rawValue == "success"

    /**
     * Same rule as the Ixsafen check, applied to the submitSumsubDocuments field: only the exact
     * raw value success gives true.
     */
    private fun isSumsubCheckSuccessful(data: SubmitSumsubCheckMutation.Data?): Boolean =
        data?.legalChecks?.submitSumsubDocuments?.result?.rawValue == "success"

    /**
     * Only Address and Id have matching Sumsub document types. The else branch sends every other
     * DocumentType value as the Apollo fallback constant UNKNOWN__ rather than failing locally.
     */
    private fun DocumentType.toSumsubDocument(): LegalCheckDocumentType = when (this) {
        DocumentType.Address -> LegalCheckDocumentType.address
        DocumentType.Id -> LegalCheckDocumentType.id
        else -> LegalCheckDocumentType.UNKNOWN__
    }
    //endregion
}
