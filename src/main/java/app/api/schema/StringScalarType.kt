/*
 * Maps the GraphQL String scalar to kotlin.String through one shared CustomScalarType.
 */
package app.api.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class StringScalarType {
  companion object {
    val type = CustomScalarType("String", "kotlin.String")
  }
}
