/*
 * Maps the schema enum RelationStatus to three Kotlin constants matched by rawValue, with
 * UNKNOWN__ absorbing any other string.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum RelationStatus
 */
enum class RelationStatus(
  val rawValue: String
) {
  active("active"),
  pending("pending"),
  revoked("revoked"),
  /**
   * An enum value that was not recognised.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Suppress("unused")
    val type: EnumType = EnumType(
      name = "RelationStatus",
      values = listOf(
        "active",
        "pending",
        "revoked"
      )
    )

    /**
     * Exact, case-sensitive match over all constants, so "Active" returns UNKNOWN__ rather than
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): RelationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
