/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean through one shared CustomScalarType.
 */
package app.api.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class BooleanScalarType {
  companion object {
    val type = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
