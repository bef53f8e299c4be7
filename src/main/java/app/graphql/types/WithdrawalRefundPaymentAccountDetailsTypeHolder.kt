/*
 * Provides a static, once-built descriptor for the GraphQL object type
 * WithdrawalRefundPaymentAccountDetails.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public abstract class WithdrawalRefundPaymentAccountDetailsTypeHolder {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("WithdrawalRefundPaymentAccountDetails").build()
  }
}
