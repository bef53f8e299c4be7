/*
 * Holds a single static descriptor for the GraphQL object type WithdrawalTransferType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public abstract class WithdrawalTransferTypeHolder {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("WithdrawalTransferType").build()
  }
}
