/*
 * Serializable error payload; decoding needs both message and code present as strings.
 */
package com.pelmemex.feature.accounts.fabricate.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val message: String,
    val code: String
)
