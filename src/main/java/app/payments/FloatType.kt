package app.payments

import com.apollographql.apollo3.api.CustomScalarType

abstract class FloatType {
  companion object {
    /**
     * Maps the GraphQL Float scalar to the Kotlin Double class.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
