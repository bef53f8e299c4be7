/*
 * Binds the schema scalar Int to kotlin.Int through a custom scalar descriptor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("unused")
abstract class IntType {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int"
    )
  }
}
