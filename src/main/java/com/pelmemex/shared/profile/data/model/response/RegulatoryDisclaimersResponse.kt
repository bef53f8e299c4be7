/*
 * Decodes a nested viewer, profile and regulatory-disclaimers response with kotlinx.serialization,
 * and callers reach the two flags by walking down the nesting, where either nullable level may end
 * the path.
 */
package com.pelmemex.shared.profile.data.model.response

import kotlinx.serialization.Serializable

/**
 * Response model for the regulatory disclaimers signed acknowledgement.
 *
 * field: viewer.profile.regulatoryDisclaimers.signedAcknowledgementForSpanish
 */
@Serializable
data class RegulatoryDisclaimersResponse(
    val viewer: Viewer,
) {
    @Serializable
    data class Viewer(
        val profile: Profile,
    ) {
        @Serializable
        data class Profile(
            val regulatoryDisclaimers: RegulatoryDisclaimers?,
        ) {
            @Serializable
            data class RegulatoryDisclaimers(
                val signedAcknowledgementForSpanish: SignedAcknowledgementForSpanish?,
            ) {
                /**
                 * Both flags are non-null with no defaults, so decoding fails if either is missing
                 * from an acknowledgement object that is present.
                 */
                @Serializable
                data class SignedAcknowledgementForSpanish(
                    val required: Boolean,
                    val accepted: Boolean,
                )
            }
        }
    }
}
