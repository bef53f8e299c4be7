/*
 * Maps the AuthTypeEnum schema enum onto Kotlin constants, with UNKNOWN__ as the client-only
 * fallback.
 */
package app.api.schema

import com.apollographql.apollo3.api.EnumType

enum class AuthType(val rawValue: String) {
  AUTH("AUTH"),
  MFA_EMAIL("MFA_EMAIL"),
  MFA_SMS("MFA_SMS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AuthTypeEnum", listOf("AUTH", "MFA_EMAIL", "MFA_SMS"))

    /**
     * Matches rawValue exactly, so "mfa_sms" in lowercase gives UNKNOWN__ rather than MFA_SMS.
     */
    fun safeValueOf(rawValue: String): AuthType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
