/*
 * Holds the ObjectType descriptor for the GraphQL ChangeWalletCurrencyResponse type, built from
 * its name alone.
 */
package app.graphql.wallet

import com.apollographql.apollo3.api.ObjectType

abstract class ChangeWalletCurrencyResponseDef {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "ChangeWalletCurrencyResponse").build()
  }
}
