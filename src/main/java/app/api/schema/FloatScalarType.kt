package app.api.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class FloatScalarType {
  companion object {
    /**
     * Values of the GraphQL Float scalar are typed as kotlin.Double, a 64-bit value.
     */
    val type = CustomScalarType("Float", "kotlin.Double")
  }
}
