/*
 * Exposes the GraphQL built-in String scalar to Apollo, mapped to kotlin.String.
 */
package app.auth

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in String
 */
abstract class StringType {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
