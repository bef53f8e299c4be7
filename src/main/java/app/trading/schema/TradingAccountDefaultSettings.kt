/*
 * Declares the GraphQL object type named TradingAccountDefaultSettings for the Apollo runtime.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TradingAccountDefaultSettings {
    companion object {
        val type: ObjectType = ObjectType.Builder("TradingAccountDefaultSettings").build()
    }
}
