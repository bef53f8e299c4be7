/*
 * Bundles the applicant, app config and lookup maps for genders, countries and per-country states;
 * each property defaults to null or an empty map.
 */
package com.ixrevan.sns.internal.domain

import com.ixrevan.sns.internal.core.data.model.AppConfig
import com.ixrevan.sns.internal.core.data.model.Applicant

internal data class ApplicantDataResources(
    val applicant: Applicant? = null,
    val appConfig: AppConfig? = null,
    val genders: Map<String, String> = emptyMap(),
    val countries: Map<String, String> = emptyMap(),
    val countryStates: Map<String, Map<String, String>> = emptyMap()
)
