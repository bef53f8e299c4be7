/*
 * Declares the GraphQL object type named Account for the Apollo runtime.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class Account {
    companion object {
        val type: ObjectType = ObjectType.Builder("Account").build()
    }
}
