/*
 * Holds a static descriptor for the GraphQL object type Wallet.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public abstract class WalletTypeHolder {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Wallet").build()
  }
}
