/*
 * Holds a kotlinx.serialization model: a list of partnerships, each with a partnership string, a
 * name and a default flag.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AvailablePartnershipResponse(
    val availablePartnerships: List<AvailablePartnership>
) {
    @Serializable
    data class AvailablePartnership(
        val partnership: String,
        val name: String,
        val default: Boolean
    )
}
