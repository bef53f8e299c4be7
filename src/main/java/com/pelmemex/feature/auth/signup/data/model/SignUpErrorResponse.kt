/*
 * Holds the serializable body of a failed sign-up reply plus error-code string constants; each
 * constant's value equals its own name, matching a code verbatim.
 */
package com.pelmemex.feature.auth.signup.data.model

import kotlinx.serialization.Serializable

const val ERR_AUTHORITY_NOT_SUPPORTED = "ERR_AUTHORITY_NOT_SUPPORTED"
const val ERR_COUNTRY_NOT_SUPPORTED = "ERR_COUNTRY_NOT_SUPPORTED"
const val ERR_ACCOUNT_ALREADY_REGISTERED = "ERR_ACCOUNT_ALREADY_REGISTERED"
const val ERR_COUNTRY_NOT_AVAILABLE_FOR_AUTHORITY = "ERR_COUNTRY_NOT_AVAILABLE_FOR_AUTHORITY"

@Serializable
data class SignUpErrorResponse(
    val message: String,
    val code: String,
    val requestId: String,
)
