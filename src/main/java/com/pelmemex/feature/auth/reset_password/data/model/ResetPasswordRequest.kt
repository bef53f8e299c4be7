/*
 * Serializable request body whose only field is the email address.
 */
package com.pelmemex.feature.auth.reset_password.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    val email: String
)
