/*
 * Holds one shared ObjectType for the schema type WithdrawalPayoutDetails, built from its name
 * only.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class WithdrawalPayoutDetails {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("WithdrawalPayoutDetails").build()
  }
}
