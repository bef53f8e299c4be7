/*
 * Declares the GraphQL object type named VaultCurrency for the Apollo runtime.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class VaultCurrency {
    companion object {
        val type: ObjectType = ObjectType.Builder("VaultCurrency").build()
    }
}
