package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Binds the schema scalar "Float" to kotlin.Double; the name must match the schema exactly.
 */
@Suppress("unused")
abstract class FloatType {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Double"
    )
  }
}
