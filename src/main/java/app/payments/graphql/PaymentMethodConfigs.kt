/*
 * Holds one shared ObjectType for the schema type PaymentMethodConfigs, named and nothing more.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class PaymentMethodConfigs {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PaymentMethodConfigs").build()
  }
}
