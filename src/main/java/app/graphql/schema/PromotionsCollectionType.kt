/*
 * Defines the shared GraphQL object type "PromotionsCollection", built once and exposed through a
 * companion getter.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class PromotionsCollectionType {
  public companion object {
    private val promotionsCollectionType = ObjectType.Builder("PromotionsCollection").build()

    public val type: ObjectType
      get() = promotionsCollectionType
  }
}
