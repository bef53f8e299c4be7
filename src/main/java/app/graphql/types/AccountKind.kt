/*
 * Maps raw strings of the GraphQL AccountType enum onto Kotlin constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public enum class AccountKind(
  public val rawValue: String,
) {
  demo("demo"),
  real("real"),
  /**
   * Auto generated constant for unknown values
   */
  UNKNOWN__("UNKNOWN__")
  ;
  public companion object {
    public val type: EnumType = EnumType("AccountType", listOf("demo", "real"))

    /**
     * Exact, case-sensitive scan; for example "Real" matches nothing and yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): AccountKind {
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }
  }
}
