/*
 * Submits identity or address documents and passes the result, success or error, to the events
 * sender with the type and hasPorStep flag. It calls successCallback with true only after a
 * success.
 */
package app.verification

import app.profile.checks.GetProfile
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.exception.UnknownTypeException
import com.pelmemex.feature.verification.domain.model.DocumentType
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository
import javax.inject.Inject

class SumsubDocumentsUseCase @Inject constructor(
    private val successCallback: GetProfile,
    private val repository: LegalChecksRepository,
    private val outcomeHandler: VerificationEventsSender,
) {
    suspend operator fun invoke(params: Params) = when (params.documentType) {
        // Id and Address share one repository call that receives the type; every other type yields
        // an UnknownTypeException error instead.
        DocumentType.Id, DocumentType.Address -> repository.submitSumsubDocuments(params.documentType)
        else -> Outcome.Error(UnknownTypeException())
    }
        .also { outcomeHandler(it, params.documentType, params.hasPorStep) }
        .also {
            if (it is Outcome.Success) {
                successCallback(true)
            }
        }

    data class Params(
        val documentType: DocumentType,
        val hasPorStep: Boolean,
    )
}
