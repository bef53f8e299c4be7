package stepper

import app.stepper.StepType
import app.stepper.StepperItem
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.direct.R
import com.pelmemex.feature.verification.domain.model.LegalChecks
import javax.inject.Inject

/**
 * Builds the verification stepper: proof of identity, then proof of address unless the identity
 * check is a single step. The step that the checks stand at is current; one before it is done.
 */
class StepperMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    operator fun invoke(legalChecks: LegalChecks.Incomplete): List<StepperItem> {
        val identity = StepperItem(
            title = resourceProvider.getString(R.string.verification_step_identity_title),
            description = resourceProvider.getString(R.string.verification_step_identity_description),
            stepType = if (legalChecks is LegalChecks.Poi) StepType.CURRENT else StepType.DONE,
        )
        if (legalChecks is LegalChecks.Poi && legalChecks.isSingleStep) return listOf(identity)
        val address = StepperItem(
            title = resourceProvider.getString(R.string.verification_step_address_title),
            description = resourceProvider.getString(R.string.verification_step_address_description),
            stepType = if (legalChecks is LegalChecks.Por) StepType.CURRENT else StepType.UPCOMING,
        )
        return listOf(identity, address)
    }
}
