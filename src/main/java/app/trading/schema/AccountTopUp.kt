/*
 * Declares the GraphQL object type named AccountTopUp for the Apollo runtime.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AccountTopUp {
    companion object {
        val type: ObjectType = ObjectType.Builder("AccountTopUp").build()
    }
}
