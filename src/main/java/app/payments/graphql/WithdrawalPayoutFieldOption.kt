/*
 * Holds one shared ObjectType for the schema type WithdrawalPayoutFieldOption, built from its name
 * only.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class WithdrawalPayoutFieldOption {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("WithdrawalPayoutFieldOption").build()
  }
}
