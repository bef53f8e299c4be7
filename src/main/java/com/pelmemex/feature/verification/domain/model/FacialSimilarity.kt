package com.pelmemex.feature.verification.domain.model

/**
 * Among the shown checks, only `IxsafenLegalChecks` carries this value.
 */
enum class FacialSimilarity {

    Video, Standard, None, Unknown
}
