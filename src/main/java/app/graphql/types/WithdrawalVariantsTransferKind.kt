/*
 * Maps raw strings of the GraphQL WithdrawalVariantsTransferType enum, whose only schema value is
 * poa, onto Kotlin constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public enum class WithdrawalVariantsTransferKind(
  public val rawValue: String,
) {
  poa("poa"),
  /**
   * Auto generated constant for unknown values
   */
  UNKNOWN__("UNKNOWN__")
  ;
  public companion object {
    public val type: EnumType = EnumType("WithdrawalVariantsTransferType", listOf("poa"))

    /**
     * Exact match: "poa" returns poa, and every other string, including "POA", returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): WithdrawalVariantsTransferKind {
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }
  }
}
