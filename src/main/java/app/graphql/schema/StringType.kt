/*
 * Defines the GraphQL custom scalar "String" and maps it to the Kotlin class kotlin.String.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

public abstract class StringType {
  public companion object {
    private val stringType = CustomScalarType("String", "kotlin.String")

    public val type: CustomScalarType
      get() = stringType
  }
}
