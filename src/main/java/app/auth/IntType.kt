/*
 * Exposes the GraphQL built-in Int scalar to Apollo, mapped to kotlin.Int.
 */
package app.auth

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Int
 */
abstract class IntType {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
