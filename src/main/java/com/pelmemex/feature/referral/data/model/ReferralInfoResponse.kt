/*
 * Models a decoded referral payload: one referrer with an identifier, optional domain and its list
 * of referees.
 */
package com.pelmemex.feature.referral.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralInfoResponse(
    val referrerInfo: ReferralData,
) {
    @Serializable
    data class ReferralData(
        val referrerIdentifier: String,
        val domain: String?,
        val referees: List<Referees>
    )

    /**
     * A referee without a profileId key still decodes, getting null.
     */
    @Serializable
    data class Referees(
        val refereeStatus: String,
        val daysRemaining: Int,
        val profileId: String? = null,
    )
}
