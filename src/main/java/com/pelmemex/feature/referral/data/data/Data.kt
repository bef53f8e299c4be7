/*
 * Serializable referral model holding a referrer identifier, optional domain and referees, each
 * with a status and remaining days.
 */
package com.pelmemex.feature.referral.data.data

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val referrerInfo: ReferralData,
) {
    @Serializable
    data class ReferralData(
        val referrerIdentifier: String,
        val domain: String?,
        val referees: List<Referees>,
    )

    @Serializable
    data class Referees(
        val refereeStatus: String,
        val daysRemaining: Int,
        val profileId: String? = null,
    )
}
