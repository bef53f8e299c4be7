/*
 * Turns the selected verification steps into a LegalChecks result. The repository is called only
 * for the Ixsafen and Sumsub identity providers, and its errors are passed through unchanged.
 */
package app.verification

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.pelmemex.feature.verification.domain.model.VerifyStep
import com.pelmemex.feature.verification.domain.model.VerifySteps
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository
import javax.inject.Inject

class VerifyStepsLegalChecksUseCase @Inject constructor(
    private val legalChecksRepository: LegalChecksRepository
) {

    /**
     * Every POI branch passes verifySteps.por == null as its flag, so the flag is true exactly
     * when no proof-of-address step follows.
     */
    suspend operator fun invoke(
        verifySteps: VerifySteps
    ): Outcome<LegalChecks, Exception> = when (val poi = verifySteps.poi) {
        is VerifyStep.PoiIxsafen -> when (val outcome = legalChecksRepository.createIxsafenApplicant()) {
            is Outcome.Success -> Outcome.Success(
                LegalChecks.IxsafenLegalChecks(verifySteps.por == null, outcome.data, poi.facialSimilarity)
            )
            is Outcome.Error -> outcome
        }
        is VerifyStep.PoiSumsub -> when (val outcome = legalChecksRepository.getSumSubAuthInfo()) {
            is Outcome.Success -> Outcome.Success(
                LegalChecks.SumsubLegalChecks(verifySteps.por == null, outcome.data)
            )
            is Outcome.Error -> outcome
        }
        is VerifyStep.PoiManual -> Outcome.Success(LegalChecks.ManualPoiLegalChecks(verifySteps.por == null))
        // With no POI step, a pending POR step gives ManualPorLegalChecks; with neither step, the
        // result is Complete.
        null -> Outcome.Success(
            if (verifySteps.por != null) LegalChecks.ManualPorLegalChecks else LegalChecks.Complete
        )
    }
}
