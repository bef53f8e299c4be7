package com.pelmemex.feature.profile.domain.models

import kotlinx.serialization.Serializable

/**
 * A null acknowledgement carries no required or accepted flags, so callers must handle its absence
 * separately from required = false.
 */
@Serializable
data class RegulatoryDisclaimers(
    /**
     * Disclaimers dedicated for Spanish jurisdiction on the registered User.
     */
    val signedAcknowledgementForSpanish: SignedAcknowledgementForSpanish?
) {

    @Serializable
    data class SignedAcknowledgementForSpanish(
        /**
         * Flag indicating whether the signed acknowledgement for Spain disclaimer is required or not.
         * false — is not required.
         */
        val required: Boolean,

        /**
         * Flag indicating whether the signed acknowledgement for Spain disclaimer is accepted or not.
         * false — not accepted.
         */
        val accepted: Boolean
    )
}
