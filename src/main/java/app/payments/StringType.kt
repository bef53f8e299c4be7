/*
 * Maps the GraphQL String scalar to the Kotlin String class.
 */
package app.payments

import com.apollographql.apollo3.api.CustomScalarType

abstract class StringType {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
