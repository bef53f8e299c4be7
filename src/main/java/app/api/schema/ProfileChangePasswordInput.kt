/*
 * Carries the old and new password values for a profile password-change request.
 */
package app.api.schema

data class ProfileChangePasswordInput(
  val newPassword: String,
  val oldPassword: String
)
