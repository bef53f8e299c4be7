/*
 * Defines the GraphQL object type "WithdrawalPromotions", which declares the Entry and _Node
 * interface types it implements.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class WithdrawalPromotionsType {
  public companion object {
    private val withdrawalPromotionsType =
        ObjectType.Builder("WithdrawalPromotions").interfaces(listOf(EntryType.type, NodeType.type)).build()

    public val type: ObjectType
      get() = withdrawalPromotionsType
  }
}
