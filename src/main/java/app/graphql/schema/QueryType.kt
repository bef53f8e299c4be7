/*
 * Defines the shared GraphQL root object type "Query", built once and exposed through a companion
 * getter.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class QueryType {
  public companion object {
    private val queryType = ObjectType.Builder("Query").build()

    public val type: ObjectType
      get() = queryType
  }
}
