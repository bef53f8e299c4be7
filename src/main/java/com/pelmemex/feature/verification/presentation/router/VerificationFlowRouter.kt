/*
 * Navigation targets: the completion screen, or the steps screen for checks still incomplete.
 */
package com.pelmemex.feature.verification.presentation.router

import com.pelmemex.feature.verification.domain.model.LegalChecks

interface VerificationFlowRouter {
    fun showCompleteScreen()

    fun showFlowStepsScreen(legalChecks: LegalChecks.Incomplete)
}
