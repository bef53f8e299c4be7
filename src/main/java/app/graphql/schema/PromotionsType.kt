/*
 * Defines the GraphQL object type "Promotions", which declares the Entry and _Node interface types
 * it implements.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class PromotionsType {
  public companion object {
    private val promotionsType =
        ObjectType.Builder("Promotions").interfaces(listOf(EntryType.type, NodeType.type)).build()

    public val type: ObjectType
      get() = promotionsType
  }
}
