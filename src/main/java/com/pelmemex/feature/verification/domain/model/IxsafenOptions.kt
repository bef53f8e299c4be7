package com.pelmemex.feature.verification.domain.model

/**
 * Ixsafen settings; unlike SumsubOptions, these also carry a facial similarity level.
 */
data class IxsafenOptions(
    val enabled: Boolean,
    val facialSimilarity: FacialSimilarity,
    val documentTypes: List<DocumentType>,
)
