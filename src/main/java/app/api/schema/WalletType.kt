/*
 * Exposes the schema object type Wallet as one shared Apollo ObjectType value.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class WalletType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Wallet").build()
  }
}
