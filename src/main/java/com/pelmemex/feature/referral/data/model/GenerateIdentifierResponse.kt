/*
 * Serializable reply shape: a wrapper holding one nested object that carries an integer identifier
 * and a domain.
 */
package com.pelmemex.feature.referral.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GenerateIdentifierResponse(
    val generateReferrerIdentifier: GenerateReferrerIdentifier
) {
    /**
     * Property names serve as the serialized keys, so renaming one breaks decoding.
     */
    @Serializable
    data class GenerateReferrerIdentifier(
        val referrerIdentifier: Int,
        val domain: String
    )
}
