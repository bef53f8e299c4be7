/*
 * Models change-password failures as a sealed type whose only case is WrongPassword.
 */
package com.pelmemex.feature.profile.domain.models

sealed interface ChangePasswordError {
  data object WrongPassword : ChangePasswordError
}
