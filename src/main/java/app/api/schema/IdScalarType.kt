/*
 * Maps the GraphQL ID scalar to kotlin.String, so identifiers are handled as text.
 */
package app.api.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class IdScalarType {
  companion object {
    val type = CustomScalarType("ID", "kotlin.String")
  }
}
