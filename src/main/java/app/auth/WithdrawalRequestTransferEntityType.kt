/*
 * Enum of transfer entity kinds with one known value, relation, and UNKNOWN__ as the fallback for
 * unrecognised strings.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

enum class WithdrawalRequestTransferEntityType(
  val rawValue: String,
) {
  relation("relation"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema name here is WithdrawalRequestTransferOptionsEntityType, not the class name.
     */
    public val type: EnumType = EnumType("WithdrawalRequestTransferOptionsEntityType",
        listOf("relation"))

    /**
     * Returns relation only for the exact string "relation"; any other string yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): WithdrawalRequestTransferEntityType {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
