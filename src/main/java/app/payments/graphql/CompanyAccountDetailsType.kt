package app.payments.graphql

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue holds the wire string. safeValueOf matches it exactly and is case-sensitive, so
 * "BankAccount" yields UNKNOWN__.
 */
enum class CompanyAccountDetailsType(
  val rawValue: String) {
  bankAccount("bankAccount"),
  noriaAccount("noriaAccount"),
  paymentAgentAccount("paymentAgentAccount"),
  /**
   * Synthetic enum value for unknown enum values. For an unknown raw value, the safeValueOf()
   * function returns this enum value instead of throwing an exception.
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * Safe value of that returns enum CompanyAccountDetailsType if its raw value is known,
     * UNKNOWN__ otherwise.
     */
    fun safeValueOf(type: String): CompanyAccountDetailsType =
        values().firstOrNull { it.rawValue == type } ?: UNKNOWN__
    
    /**
     * Lists only the three schema values. UNKNOWN__ is not among them, yet
     * safeValueOf("UNKNOWN__") still returns it.
     */
    private val type: EnumType = EnumType("CompanyAccountDetailsType", listOf(
        "bankAccount", 
        "noriaAccount", 
        "paymentAgentAccount"))
  }
}
