/*
 * Declares the schema's RootQuery object type under the Kotlin name RootQuery2.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class RootQuery2 {
    companion object {
        val type: ObjectType = ObjectType.Builder("RootQuery").build()
    }
}
