/*
 * Serializable model for a list of country and authority pairs, each decoded from a data entry.
 */
package com.pelmemex.direct.feature.tour.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AppTourEnabledCountries(
    val data: List<Data>
) {
    @Serializable
    data class Data(
        val country: String,
        val authority: String
    )
}
