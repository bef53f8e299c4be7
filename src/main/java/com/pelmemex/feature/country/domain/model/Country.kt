/*
 * Parcelable country entry with its authorities and key, plus key constants for comparison.
 */
package com.pelmemex.feature.country.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val name: String,
    val authorities: List<String>?,
    val defaultAuthority: String?,
    val key: String,
    val referralProgramRegistrationAllowed: Boolean = false
) : Parcelable {

    /**
     * Exact, case-sensitive match against the US constant.
     */
    fun isUnitedStatesByKey(): Boolean = key == US

    companion object {
        const val US = "US"
        /**
         * The UK constant holds the code GB, not UK.
         */
        const val UK = "GB"
    }
}
