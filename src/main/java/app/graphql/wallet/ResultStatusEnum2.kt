/*
 * Maps the GraphQL ResultStatusEnum to Kotlin, with UNKNOWN__ as a catch-all.
 */
package app.graphql.wallet

import com.apollographql.apollo3.api.EnumType

enum class ResultStatusEnum2(
  val rawValue: String,
) {
  error("error"),
  success("success"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ResultStatusEnum",
        listOf("error", "success"))

    /**
     * Any raw string that matches no entry yields UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): ResultStatusEnum2 = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
