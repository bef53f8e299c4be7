/*
 * Maps the ProfileChangePasswordStatusEnum schema enum, either error or success, onto Kotlin
 * constants, plus an UNKNOWN__ fallback.
 */
package app.api.schema

import com.apollographql.apollo3.api.EnumType

enum class ProfileChangePasswordStatus(val rawValue: String) {
  error("error"),
  success("success"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ProfileChangePasswordStatusEnum", listOf("error", "success"))

    /**
     * Any string other than "error" or "success" gives UNKNOWN__, so callers must handle that
     * third case.
     */
    fun safeValueOf(rawValue: String): ProfileChangePasswordStatus = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
