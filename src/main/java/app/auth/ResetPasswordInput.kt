/*
 * Carries the new password together with the token; both fields are required.
 */
package app.auth

data class ResetPasswordInput(
        val newPassword: String,
        val token: String
)
