/*
 * Holds one shared ObjectType for the schema type VirtualWalletOutput, given only its name.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class VirtualWalletOutput {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("VirtualWalletOutput").build()
  }
}
