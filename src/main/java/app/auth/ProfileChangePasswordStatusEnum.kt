/*
 * Turns password-change status strings into constants, and safeValueOf maps anything except
 * "error" or "success" to UNKNOWN__ instead of throwing.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

public enum class ProfileChangePasswordStatusEnum(public val rawValue: String) {
  error("error"),
  success("success"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Here the schema-side name itself ends in Enum, unlike the other enum descriptors in this
     * package.
     */
    public val type: EnumType = EnumType("ProfileChangePasswordStatusEnum", listOf("error", "success"))

    public fun safeValueOf(rawValue: String): ProfileChangePasswordStatusEnum = values().firstOrNull {
            it.rawValue == rawValue } ?: UNKNOWN__
  }
}
