/*
 * Submits a tax form through a GraphQL mutation on the main Apollo client and reports the outcome
 * as a Result<Unit>. safeCall runs the mutation and maps the response data to a Boolean with
 * isSubmitSuccess. toResult then gives either that Boolean or an error, and fold turns true into
 * success and anything else into a failure.
 */
package app.tax

import app.auth.FormInput
import app.auth.ResultStatusEnum2
import app.auth.SubmitTaxIdInput
import com.apollographql.apollo3.ApolloClient
import app.result.toResult
import com.apollographql.apollo3.api.Optional
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.direct.SubmitTaxIdMutation
import com.pelmemex.feature.survey.registration.domain.repository.W9BenRepository
import javax.inject.Inject

class W9BenRepositoryImpl @Inject constructor(
    @param:MainGraphql private val client: ApolloClient,
    private val safeCall: SafeApolloApiCall
) : W9BenRepository {

    /**
     * Any null along legalChecks, submitTaxId or result gives false, as does any status other than
     * success.
     */
    private fun isSubmitSuccess(data: SubmitTaxIdMutation.Data?): Boolean {
        return data?.legalChecks?.submitTaxId?.result == app.auth.ResultStatusEnum2.success
    }

    /**
     * Only the w9Ben field of the input is set, wrapped in Optional.present so it is sent rather
     * than left out. Errors from the call pass through onFailure unchanged, while a false result
     * becomes a failure whose message is "false".
     */
    override suspend fun w9BenSubmit(number: String, refer: String): Result<Unit> =
        safeCall(
            client.mutation(
                SubmitTaxIdMutation(
                    input = SubmitTaxIdInput(
                        w9Ben = Optional.present(
                            // The registration passes the date and the tax id, as SubmitTaxIdUseCase fills the form.
                            FormInput(
                                dated = number,
                                signature = refer
                            )
                        )
                    )
                )
            )
        ) { data ->
            isSubmitSuccess(data)
        }.toResult().fold(
            onSuccess = {
                // Only a confirmed "true" counts as a successful submission
                if (it == true) Result.success(Unit) else Result.failure(Exception(it.toString()))
            },
            onFailure = {
                Result.failure(it)
            }
        )
}
