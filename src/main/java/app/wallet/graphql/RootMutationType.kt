/*
 * Holds the ObjectType descriptor for the RootMutation schema type, built once in the companion.
 */
package app.wallet.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class RootMutationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("RootMutation").build()
    }
}
