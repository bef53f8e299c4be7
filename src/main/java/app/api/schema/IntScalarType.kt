/*
 * Maps the GraphQL Int scalar to kotlin.Int through one shared CustomScalarType.
 */
package app.api.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class IntScalarType {
  companion object {
    val type = CustomScalarType("Int", "kotlin.Int")
  }
}
