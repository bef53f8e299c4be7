/*
 * Declares the GraphQL Boolean scalar as mapping to the Kotlin Boolean type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Boolean
 */
public abstract class BooleanTypeHolder {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
