package com.pelmemex.feature.verification.domain.model

/**
 * Sumsub settings; there is no facial similarity field here, unlike IxsafenOptions.
 */
data class SumsubOptions(
    val enabled: Boolean,
    val documentTypes: List<DocumentType>,
)
