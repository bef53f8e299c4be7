/*
 * Pairs the document verification options with the poi, por and others requirements.
 */
package com.pelmemex.feature.verification.domain.model

data class VerificationParameters(
    val config: DocumentsVerificationOptions,
    val requirements: VerificationRequirements,
)
