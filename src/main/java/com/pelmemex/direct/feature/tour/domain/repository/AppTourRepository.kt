/*
 * Declares a check of whether the app tour is enabled for a country and authority pair.
 */
package com.pelmemex.direct.feature.tour.domain.repository

interface AppTourRepository {

    fun isAppTourEnabledByCountry(
        country: String,
        authority: String,
    ): Boolean
}
