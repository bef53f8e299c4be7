/*
 * Holds at most one poi step and one por step, where null means no step of that kind.
 */
package com.pelmemex.feature.verification.domain.model

data class VerifySteps(
    val poi: VerifyStep.PoiStep?,
    val por: VerifyStep.PorStep?,
)
