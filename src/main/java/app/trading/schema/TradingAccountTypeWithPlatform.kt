/*
 * Declares the GraphQL object type TradingAccountTypeWithPlatform for use by the Apollo runtime.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TradingAccountTypeWithPlatform {
    companion object {
        val type: ObjectType =
                ObjectType.Builder("TradingAccountTypeWithPlatform").build()
    }
}
