package app.payments.graphql

import com.apollographql.apollo3.api.EnumType

/**
 * The type of a payout field. Only the values that the app tells apart are listed; any other raw
 * value decodes to UNKNOWN__.
 */
enum class WithdrawalPayoutFieldType(
  val rawValue: String) {
  select("select"),
  bool("bool"),
  int_("int"),
  hidden("hidden"),
  /**
   * Synthetic enum value for unknown enum values. For an unknown raw value, the safeValueOf()
   * function returns this enum value instead of throwing an exception.
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    fun safeValueOf(type: String): WithdrawalPayoutFieldType =
        values().firstOrNull { it.rawValue == type } ?: UNKNOWN__

    val type: EnumType = EnumType("WithdrawalPayoutFieldType", listOf(
        "select",
        "bool",
        "int",
        "hidden"))
  }
}
