/*
 * Holds the ObjectType descriptor for the GraphQL VaultCurrency type.
 */
package app.graphql.wallet

import com.apollographql.apollo3.api.ObjectType

abstract class VaultCurrencyDef {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "VaultCurrency").build()
  }
}
