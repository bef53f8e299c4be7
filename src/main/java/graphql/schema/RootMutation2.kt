/*
 * Holds the schema's RootMutation object type as a companion constant.
 */
package graphql.schema

import com.apollographql.apollo3.api.ObjectType

abstract class RootMutation2 {
    companion object {
        val type: ObjectType = ObjectType.Builder("RootMutation").build()
    }
}
