/*
 * Serializable body for the password-reset request, holding only the account email.
 */
package com.pelmemex.feature.auth.reset_password.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ResetPasswordRequest(
    val email: String
)
