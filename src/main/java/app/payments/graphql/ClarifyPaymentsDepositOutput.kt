/*
 * Holds one shared ObjectType for the schema type ClarifyPaymentsDepositOutput, built from its
 * name only.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class ClarifyPaymentsDepositOutput {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ClarifyPaymentsDepositOutput").build()
  }
}
