/*
 * Declares the GraphQL object type TradingAccountPlatformGroupWithMinDeposit so that generated
 * Apollo code can refer to it.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TradingAccountPlatformGroupWithMinDeposit {
    companion object {
        val type: ObjectType =
                ObjectType.Builder("TradingAccountPlatformGroupWithMinDeposit").build()
    }
}
