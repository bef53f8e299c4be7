/*
 * Defines the shared GraphQL object type "WithdrawalPromotionsCollection", built once and exposed
 * through a companion getter.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class WithdrawalPromotionsCollectionType {
  public companion object {
    private val withdrawalPromotionsCollectionType =
        ObjectType.Builder("WithdrawalPromotionsCollection").build()

    public val type: ObjectType
      get() = withdrawalPromotionsCollectionType
  }
}
