/*
 * Enum of withdrawal transfer types with one known value, poa, and UNKNOWN__ as the fallback for
 * other raw strings.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

enum class WithdrawalVariantsTransferType(
  val rawValue: String,
) {
  poa("poa"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("WithdrawalVariantsTransferType", listOf("poa"))

    /**
     * The match is case-sensitive, so "POA" falls through the loop and returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): WithdrawalVariantsTransferType {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
