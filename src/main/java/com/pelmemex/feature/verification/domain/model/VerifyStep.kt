/*
 * Sealed set of verification steps: poi can be manual, Ixsafen or Sumsub, while por has only a
 * manual step.
 */
package com.pelmemex.feature.verification.domain.model

sealed interface VerifyStep {
    sealed interface PoiStep : VerifyStep
    data object PoiManual : PoiStep
    data class PoiIxsafen(val facialSimilarity: FacialSimilarity = FacialSimilarity.Standard) : PoiStep
    data object PoiSumsub : PoiStep
    sealed interface PorStep : VerifyStep
    data object PorManual : PorStep
}
