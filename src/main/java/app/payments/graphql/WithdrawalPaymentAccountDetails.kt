/*
 * Holds one shared ObjectType for the schema type WithdrawalPaymentAccountDetails, built from its
 * name only.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class WithdrawalPaymentAccountDetails {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("WithdrawalPaymentAccountDetails").build()
  }
}
