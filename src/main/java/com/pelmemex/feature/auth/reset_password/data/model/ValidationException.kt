/*
 * Exception that carries a ResetPasswordResponseError as its payload and sets no message or cause.
 */
package com.pelmemex.feature.auth.reset_password.data.model

class ValidationException(
    val resetPasswordResponseError: ResetPasswordResponseError
) : Exception()
