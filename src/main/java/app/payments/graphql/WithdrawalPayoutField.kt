/*
 * Holds one shared ObjectType for the schema type WithdrawalPayoutField, given only its name.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class WithdrawalPayoutField {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("WithdrawalPayoutField").build()
  }
}
