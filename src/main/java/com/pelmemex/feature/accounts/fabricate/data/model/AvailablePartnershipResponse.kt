/*
 * Serializable payload holding a list of available partnerships, each with a partnership value, a
 * name and a default flag.
 */
package com.pelmemex.feature.accounts.fabricate.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AvailablePartnershipResponse(
    val availablePartnerships: List<AvailablePartnership>,
) {
    @Serializable
    data class AvailablePartnership(
        val partnership: String,
        val name: String,
        val default: Boolean,
    )
}
