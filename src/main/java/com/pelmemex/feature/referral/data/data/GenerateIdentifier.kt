/*
 * Nested serializable models describe a payload whose generateReferrerIdentifier object carries an
 * integer referrer identifier and a domain string.
 */
package com.pelmemex.feature.referral.data.data

import kotlinx.serialization.Serializable

class GenerateIdentifier {
    /**
     * Serialized keys match the property names exactly, since no SerialName annotations rename
     * them.
     */
    @Serializable
    data class Data(
        val generateReferrerIdentifier: GenerateReferrerIdentifier,
    ) {
        @Serializable
        data class GenerateReferrerIdentifier(
            val referrerIdentifier: Int,
            val domain: String,
        )
    }
}
