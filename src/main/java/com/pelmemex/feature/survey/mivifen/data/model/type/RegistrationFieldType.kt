/*
 * Maps registration field kind strings from the server to Kotlin constants, falling back to
 * UNKNOWN__ for anything not listed.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.EnumType

enum class RegistrationFieldType(
  val rawValue: String,
) {
  checkbox("checkbox"),
  countryList("countryList"),
  input("input"),
  list("list"),
  undefined("undefined"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list holds five values; UNKNOWN__ is not among them, and "undefined" is a real
     * schema value, not the fallback.
     */
    val type: EnumType = EnumType("RegistrationFieldType", listOf("checkbox", "countryList", "input", "list", "undefined"))

    /**
     * Compares rawValue exactly, so "Checkbox" with a capital letter gives UNKNOWN__, not
     * checkbox.
     */
    fun safeValueOf(rawValue: String): RegistrationFieldType = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: RegistrationFieldType.UNKNOWN__

    /**
     * Returns the five schema values and never UNKNOWN__.
     */
    fun knownValues(): Array<RegistrationFieldType> = arrayOf(
         RegistrationFieldType.checkbox,
         RegistrationFieldType.countryList,
         RegistrationFieldType.input,
         RegistrationFieldType.list,
         RegistrationFieldType.undefined,
    )
  }
}
