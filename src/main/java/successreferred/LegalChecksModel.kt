package successreferred

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.verification.domain.model.LegalChecks

/**
 * Model of the success-referred screen: the legal checks once loaded, null before.
 */
data class LegalChecksModel(
    val legalChecks: LegalChecks? = null,
) : Component.ModelState
