/*
 * Fetches verification parameters, maps them into verification steps and passes those to the
 * legal-checks use case. A repository error is returned unchanged and ends the chain before
 * mapping.
 */
package app.verification

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository
import javax.inject.Inject

class LegalChecksFlowUseCase @Inject constructor(
    private val legalChecksRepository: LegalChecksRepository,
    private val legalChecksUseCase: VerifyStepsLegalChecksUseCase,
    private val verifyStepsMapper: VerifyStepsMapper
) {

    suspend operator fun invoke(): Outcome<LegalChecks, Exception> =
        when (val outcome = legalChecksRepository.getVerificationParameters()) {
            is Outcome.Error -> outcome
            is Outcome.Success -> legalChecksUseCase(verifyStepsMapper(outcome.data))
        }
}
