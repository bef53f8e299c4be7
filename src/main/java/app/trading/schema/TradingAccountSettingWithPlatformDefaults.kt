/*
 * Declares the GraphQL object type TradingAccountSettingWithPlatformDefaults so that generated
 * Apollo code can refer to it.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TradingAccountSettingWithPlatformDefaults {
    companion object {
        val type: ObjectType =
                ObjectType.Builder("TradingAccountSettingWithPlatformDefaults").build()
    }
}
