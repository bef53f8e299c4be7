/*
 * Mirrors the schema's DepositOutputType enum; the registered EnumType lists the four known values
 * but not UNKNOWN__.
 */
package app.payments

import com.apollographql.apollo3.api.EnumType

enum class DepositOutputType(val rawValue: String) {
  bank_details("bank_details"),
  iframe("iframe"),
  submitForm("submitForm"),
  widget("widget"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "DepositOutputType",
      listOf("bank_details", "iframe",
          "submitForm", "widget")
    )

    /**
     * Linear scan over rawValue; any unmatched string maps to UNKNOWN__ rather than throwing as
     * valueOf would.
     */
    fun safeValueOf(rawValue: String): DepositOutputType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
