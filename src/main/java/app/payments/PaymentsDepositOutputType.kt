/*
 * Names the PaymentsDepositOutput schema object type, built with no further configuration.
 */
package app.payments

import com.apollographql.apollo3.api.ObjectType

abstract class PaymentsDepositOutputType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentsDepositOutput").build()
  }
}
