package app.payments.graphql

import com.apollographql.apollo3.api.EnumType

/**
 * safeValueOf matches exactly and is case-sensitive, so "Success" maps to UNKNOWN__ rather than
 * success.
 */
enum class PaymentsOutputStatus(
  val rawValue: String) {
  error("error"),
  success("success"),
  /**
   * Synthetic enum value for unknown enum values. For an unknown raw value, the safeValueOf()
   * function returns this enum value instead of throwing an exception.
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * Safe value of that returns enum PaymentsOutputStatus if its raw value is known, UNKNOWN__
     * otherwise.
     */
    fun safeValueOf(type: String): PaymentsOutputStatus =
        values().firstOrNull { it.rawValue == type } ?: UNKNOWN__
    
    /**
     * Holds only "error" and "success". UNKNOWN__ exists on the client side alone.
     */
    val type: EnumType = EnumType("PaymentsOutputStatus", listOf(
        "error", 
        "success"))
  }
}
