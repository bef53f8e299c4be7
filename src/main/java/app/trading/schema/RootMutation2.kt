/*
 * Declares the schema's RootMutation object type under the Kotlin name RootMutation2.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class RootMutation2 {
    companion object {
        val type: ObjectType = ObjectType.Builder("RootMutation").build()
    }
}
