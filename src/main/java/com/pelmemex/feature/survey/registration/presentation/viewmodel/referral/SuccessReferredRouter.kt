/*
 * Exits from the success-referred screen: the account screen, or verification carrying incomplete
 * legal checks.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.referral

import com.pelmemex.feature.verification.domain.model.LegalChecks

interface SuccessReferredRouter {
    fun navigateToAccount()
    fun navigateToVerify(legalChecks: LegalChecks.Incomplete)
}
