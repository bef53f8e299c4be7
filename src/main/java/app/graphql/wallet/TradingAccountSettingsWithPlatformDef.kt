/*
 * Holds the ObjectType descriptor for the GraphQL TradingAccountSettingsWithPlatform type, built
 * from its name alone.
 */
package app.graphql.wallet

import com.apollographql.apollo3.api.ObjectType

abstract class TradingAccountSettingsWithPlatformDef {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "TradingAccountSettingsWithPlatform").build()
  }
}
