/*
 * Converts "error" and "success" status strings into enum constants, and any other string becomes
 * UNKNOWN__.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

public enum class PaymentsOutputStatusEnum(public val rawValue: String) {
  error("error"),
  success("success"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("PaymentsOutputStatus", listOf("error", "success"))

    /**
     * For example, "success" gives success, while "SUCCESS" or "" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PaymentsOutputStatusEnum = values().firstOrNull {
            it.rawValue == rawValue } ?: UNKNOWN__
  }
}
