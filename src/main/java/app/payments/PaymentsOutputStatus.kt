/*
 * Mirrors the schema's error/success status enum.
 */
package app.payments

import com.apollographql.apollo3.api.EnumType

enum class PaymentsOutputStatus(val rawValue: String) {
  error("error"),
  success("success"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PaymentsOutputStatus",
      listOf("error", "success")
    )

    /**
     * Unrecognized raw strings resolve to UNKNOWN__; the registered EnumType lists only error and
     * success.
     */
    fun safeValueOf(rawValue: String): PaymentsOutputStatus = values().find { it.rawValue == rawValue
        }
        ?: UNKNOWN__
  }
}
