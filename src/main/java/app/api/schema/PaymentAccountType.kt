/*
 * Describes the GraphQL object type PaymentAccount by its name alone, without further metadata.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class PaymentAccountType {
  companion object {
    val type = ObjectType.Builder("PaymentAccount").build()
  }
}
