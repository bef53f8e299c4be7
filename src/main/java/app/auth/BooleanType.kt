/*
 * Exposes the GraphQL built-in Boolean scalar to Apollo, mapped to kotlin.Boolean.
 */
package app.auth

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Boolean
 */
abstract class BooleanType {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
