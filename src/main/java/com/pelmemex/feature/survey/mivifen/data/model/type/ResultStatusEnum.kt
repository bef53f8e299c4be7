/*
 * Maps result status strings to error or success, with UNKNOWN__ for any other value.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.EnumType

enum class ResultStatusEnum(
  val rawValue: String,
) {
  error("error"),
  success("success"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ResultStatusEnum", listOf("error", "success"))

    /**
     * For example "success" gives success, while "pending" gives UNKNOWN__ instead of an
     * exception.
     */
    fun safeValueOf(rawValue: String): ResultStatusEnum = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<ResultStatusEnum> = arrayOf(
         error,
         success,
    )
  }
}
