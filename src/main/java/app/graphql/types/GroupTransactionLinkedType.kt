/*
 * Maps the schema enum GroupTransactionLinkedType to Kotlin constants matched by rawValue;
 * UNKNOWN__ stands for any string not listed and is left out of the type's value list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum GroupTransactionLinkedType
 */
enum class GroupTransactionLinkedType(
  val rawValue: String
) {
  dormant("dormant"),
  poa("poa"),
  representative("representative"),
  reversion("reversion"),
  /**
   * An enum value that was not recognised.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Suppress("unused")
    val type: EnumType = EnumType(
      name = "GroupTransactionLinkedType",
      values = listOf(
        "dormant",
        "poa",
        "representative",
        "reversion"
      )
    )

    /**
     * Case-sensitive scan over every constant, so "POA" matches nothing and yields UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): GroupTransactionLinkedType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
