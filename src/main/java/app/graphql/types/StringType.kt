/*
 * Binds the schema scalar String to kotlin.String through a custom scalar descriptor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("unused")
abstract class StringType {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
