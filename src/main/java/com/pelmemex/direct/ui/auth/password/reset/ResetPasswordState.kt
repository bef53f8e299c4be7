/*
 * Outcomes of a password reset that the reset screen reacts to.
 */
package com.pelmemex.direct.ui.auth.password.reset

sealed class ResetPasswordState {
    object Failure : ResetPasswordState()
    object Success : ResetPasswordState()
    object InvalidToken : ResetPasswordState()
}
