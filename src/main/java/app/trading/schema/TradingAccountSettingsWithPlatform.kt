/*
 * Declares the GraphQL object type TradingAccountSettingsWithPlatform for use by the Apollo
 * runtime.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TradingAccountSettingsWithPlatform {
    companion object {
        val type: ObjectType =
                ObjectType.Builder("TradingAccountSettingsWithPlatform").build()
    }
}
