/*
 * Sealed error set for password changes, holding only a wrong-password case.
 */
package com.pelmemex.shared.profile.domain.model.error

sealed interface ChangePasswordError {
    data object WrongPassword : ChangePasswordError
}
