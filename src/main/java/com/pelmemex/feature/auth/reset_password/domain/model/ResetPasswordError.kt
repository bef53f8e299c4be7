/*
 * A closed set of reset-password failures, generic or email-validation, where each variant
 * replaces the toString-based default message with a nullable one.
 */
package com.pelmemex.feature.auth.reset_password.domain.model

sealed interface ResetPasswordError {
    val message: String?
        get() = toString()

    data class Generic(
        override val message: String?,
    ) : ResetPasswordError

    data class EmailValidation(
        override val message: String?,
    ) : ResetPasswordError
}
