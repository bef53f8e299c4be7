/*
 * Loads the tax ID requirements over GraphQL, keeps the latest mapped result in a state flow that
 * observers read, and submits tax IDs and W-8BEN form data. getTaxIdCheck runs the query, strips
 * nulls while mapping, writes the outcome into the flow even when it fails, and reports failure
 * whenever no checks came back. submitTaxId builds the mutation input and treats any status other
 * than success as a failure, which it also reports as an analytics event. On success it clears the
 * W-8BEN flag locally, then refreshes the flow through getTaxIdCheck.
 */
package app.tax

import analytics.events.TaxIdFailedEvent
import analytics.events.W8BenCompletedEvent
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import app.auth.FormInput
import app.auth.ResultStatusEnum2
import app.auth.SubmitTaxIdInput
import app.auth.TaxCountryDetails
import app.result.toResult
import com.apollographql.apollo3.api.Optional
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.direct.SubmitTaxIdMutation
import com.pelmemex.direct.TaxIdChecksQuery
import com.pelmemex.direct.temp_base.domain.repository.TaxIdRepository
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import tax.model.TaxFactorType
import tax.model.TaxIdChecksResponse
import tax.model.TaxIdSkipReason
import tax.model.TaxIdSubmitRequest

@Suppress("TooManyFunctions")
internal class TaxIdRepositoryImpl @Inject constructor(
    @MainGraphql private val graphqlClient: ApolloClient,
    private val safeApiCall: SafeApolloApiCall,
) : TaxIdRepository {
    /**
     * Holds the latest checks for taxIdChecks; it starts as an empty response until a query or
     * submission writes to it.
     */
    private val taxIdChecksState = MutableStateFlow(TaxIdChecksResponse())

    override val taxIdChecks: StateFlow<TaxIdChecksResponse> = taxIdChecksState

    override suspend fun getTaxIdCheck(): Result<TaxIdChecksResponse> {
        val query = TaxIdChecksQuery()

        val result = safeApiCall(graphqlClient.query(query)) { mapTaxIdChecks(it) }
            .toResult()

        val taxIdChecks = result.getOrNull()
        // Runs before the failure check, so a failed or empty query also sets the cached checks to
        // null and observers see them cleared.
        taxIdChecksState.update { it.copy(taxIdChecks?.taxIdChecks) }

        // A call can succeed yet carry no checks, because mapTaxIdChecks returns an empty
        // TaxIdChecksResponse when the data has no taxIdChecks; that case is also turned into a
        // failure.
        return if (taxIdChecks?.taxIdChecks == null) {
            // The transport error is kept when there is one; otherwise the error message is the
            // empty response's string form.
            Result.failure(result.exceptionOrNull() ?: Exception(result.getOrNull().toString()))
        } else {
            result
        }
    }

    override suspend fun submitTaxId(request: TaxIdSubmitRequest): Result<Unit> {
        // presentIfNotNull leaves null taxIds, skipReason, taxId or w8Ben out of the input instead
        // of sending an explicit null.
        val mutation = SubmitTaxIdMutation(
            SubmitTaxIdInput(
                taxIds = Optional.presentIfNotNull(
                    request.taxIds
                        ?.map {
                            TaxCountryDetails(
                                countryCode = it.countryCode,
                                skipReason = Optional.presentIfNotNull(it.skipReason),
                                taxId = Optional.presentIfNotNull(it.taxId),
                            )
                        }
                ),
                w8Ben = Optional.presentIfNotNull(
                    request.w8Ben?.let {
                        FormInput(
                            dated = it.dated,
                            signature = it.signature,
                        )
                    }
                )
            )
        )

        val result = safeApiCall(graphqlClient.mutation(mutation)) { isTaxIdSubmitted(it) }
            .toResult()

        // Covers both a failed call, where the value is null, and a response whose status is not
        // success, where the value is false.
        if (result.getOrNull() != true) {
            // For a non-success status there is no exception, so the message is just "false".
            val error = result.exceptionOrNull() ?: Exception(result.getOrNull().toString())

            sendEvent(
                TaxIdFailedEvent(), paramsOf(
                    "error message" to error
                )
            )
            return Result.failure(error)
        }

        // Clears w8BenRequired in the cache when a W-8BEN form was sent; the refresh below then
        // replaces the cache with the server's checks, or with null if it fails.
        if (request.w8Ben != null) {
            taxIdChecksState.update {
                it.copy(
                    taxIdChecks = it.taxIdChecks?.copy(
                        w8BenRequired = false,
                    )
                )
            }
        }
        // The refresh result is ignored, so the submission still reports success even if the
        // refresh fails.
        getTaxIdCheck()
        if (request.w8Ben != null) sendEvent(
            W8BenCompletedEvent()
        )
        return Result.success(Unit)
    }

    /**
     * A null at any level of the response counts as not submitted.
     */
    @Suppress("FunctionMaxLength", "ComplexCondition")
    private fun isTaxIdSubmitted(data: SubmitTaxIdMutation.Data?): Boolean =
        data?.legalChecks?.submitTaxId?.result == ResultStatusEnum2.success

    /**
     * Drops null list entries and countries without a code, and treats a missing w8BenRequired as
     * false. Null data gives the empty default response.
     */
    private fun mapTaxIdChecks(data: TaxIdChecksQuery.Data2?): TaxIdChecksResponse {
        val taxIdChecks = data?.taxIdChecks

        return if (taxIdChecks != null) {
            TaxIdChecksResponse(
                TaxIdChecksResponse.TaxIdChecks(
                    collectTaxIdFromCountries = taxIdChecks.collectTaxIdFromCountries
                        ?.filterNotNull()
                        ?.mapNotNull(::mapCountryCheck)
                        .orEmpty(),
                    skipTaxIdReasons = taxIdChecks.skipTaxIdReasons
                        ?.filterNotNull()
                        ?.map(::mapSkipReason)
                        .orEmpty(),
                    w8BenRequired = taxIdChecks.w8BenRequired == true,
                )
            )
        } else {
            TaxIdChecksResponse()
        }
    }

    /**
     * Returns null when countryCode is missing, so mapNotNull drops that country. A missing
     * countryType is passed to TaxFactorType.from as an empty string.
     */
    private fun mapCountryCheck(
        s: TaxIdChecksQuery.CollectTaxIdFromCountry,
    ): TaxIdChecksResponse.CollectTaxIdFromCountry? =
        s.countryCode?.let {
            TaxIdChecksResponse.CollectTaxIdFromCountry(
                countryCode = s.countryCode,
                countryType = TaxFactorType.from(s.countryType ?: ""),
                taxIdValidationPattern = s.taxIdValidationPattern
                    ?.filterNotNull()
                    ?: emptyList()
            )
        }

    private fun mapSkipReason(s: String) = TaxIdSkipReason.from(s)
}
