/*
 * Holds the schema's Boolean custom scalar, mapped to kotlin.Boolean.
 */
package app.legal

import com.apollographql.apollo3.api.CustomScalarType

abstract class BooleanType {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
