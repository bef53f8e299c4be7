/*
 * Describes the GraphQL object type PaymentAccountField by its name alone, without further
 * metadata.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class PaymentAccountFieldType {
  companion object {
    val type = ObjectType.Builder("PaymentAccountField").build()
  }
}
