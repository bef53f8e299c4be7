/*
 * Submits identity documents through the repository and reports every outcome, including an
 * unsupported document type, to the events sender before returning it. On success it also calls
 * successCallback with true.
 */
package app.verification

import app.profile.checks.GetProfile
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.exception.UnknownTypeException
import com.pelmemex.feature.verification.domain.model.DocumentType
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository
import javax.inject.Inject

class IxsafenDocumentsUseCase @Inject constructor(
    private val successCallback: GetProfile,
    private val repository: LegalChecksRepository,
    private val outcomeHandler: VerificationEventsSender,
) {
    /**
     * Only DocumentType.Id reaches the repository; any other type becomes an UnknownTypeException
     * error that is still reported.
     */
    suspend operator fun invoke(params: Params) = when (params.documentType) {
        DocumentType.Id -> repository.submitIxsafenDocuments()
        else -> Outcome.Error(UnknownTypeException())
    }
        .also { outcomeHandler(it, params.documentType, params.hasPorStep) }
        .also { if (it is Outcome.Success) successCallback(true) }

    data class Params(
        val documentType: DocumentType,
        val hasPorStep: Boolean,
    )
}
