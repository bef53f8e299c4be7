/*
 * Holds one applicant's personal details for kotlinx.serialization; every property defaults to
 * null, so keys absent from the input stay null.
 */
package com.ixrevan.sns.internal.core.data.model.remote.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Address values are typed as contextual Any, so decoding them needs a matching serializer
 * registered in the serializers module in use.
 */
@Serializable
@SerialName("com.ixrevan.sns.internal.core.data.model.remote.response.ListApplicantsResponse.Data.Info")
data class Info(
    val country: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val legalName: String? = null,
    val gender: String? = null,
    val dob: String? = null,
    val placeOfBirth: String? = null,
    val countryOfBirth: String? = null,
    val stateOfBirth: String? = null,
    val nationality: String? = null,
    val addresses: List<Map<String, @Contextual Any?>>? = null,
    val tin: String? = null,
)
