/*
 * Holds one shared ObjectType for the schema type PaymentAccountField, named and nothing more.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class PaymentAccountField {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PaymentAccountField").build()
  }
}
