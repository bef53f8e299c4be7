/*
 * Maps raw server strings to withdrawal result values, falling back to UNKNOWN__ for any string
 * outside the known set.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

enum class WithdrawalRequestResult(
  val rawValue: String,
) {
  forward("forward"),
  success("success"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN__ is not among the schema's listed values; it is what safeValueOf returns for
     * unmatched strings.
     */
    public val type: EnumType = EnumType("WithdrawalRequestResultType", listOf("forward", "success"))

    /**
     * Scans values in declaration order with a case-sensitive match, so "success" gives success
     * but "Success" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): WithdrawalRequestResult {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
