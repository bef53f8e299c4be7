/*
 * Maps the schema enum ResultStatusEnum onto the Kotlin class ResultStatusEnum2, with error,
 * success and UNKNOWN__ for anything else.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum ResultStatusEnum
 */
enum class ResultStatusEnum2(
  val rawValue: String
) {
  error("error"),
  success("success"),
  /**
   * An enum value that was not recognised.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Suppress("unused")
    val type: EnumType = EnumType(
      name = "ResultStatusEnum",
      values = listOf(
        "error",
        "success"
      )
    )

    /**
     * Exact, case-sensitive match, so "SUCCESS" returns UNKNOWN__ rather than throwing as valueOf
     * would.
     */
    fun safeValueOf(rawValue: String): ResultStatusEnum2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
