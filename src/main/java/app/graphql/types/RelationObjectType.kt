/*
 * Maps the schema enum RelationObjectType to two Kotlin constants matched by rawValue, with
 * UNKNOWN__ absorbing any other string.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum RelationObjectType
 */
enum class RelationObjectType(
  val rawValue: String
) {
  tradingAccount("tradingAccount"),
  wallet("wallet"),
  /**
   * An enum value that was not recognised.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Suppress("unused")
    val type: EnumType = EnumType(
      name = "RelationObjectType",
      values = listOf(
        "tradingAccount",
        "wallet"
      )
    )

    /**
     * Exact, case-sensitive match, so "Wallet" finds nothing and returns UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): RelationObjectType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
