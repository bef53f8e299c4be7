package app.payments

import com.apollographql.apollo3.api.CustomScalarType

abstract class FloatType {
  companion object {
    /**
     * Maps the GraphQL Float scalar to the Kotlin Float class.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
