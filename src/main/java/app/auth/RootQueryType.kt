package app.auth

import com.apollographql.apollo3.api.ObjectType

/**
 * RootQueryType
 *
 * Compiled GraphQL object type RootQuery.
 */
abstract class RootQueryType {
  companion object {
    /**
     * Single shared instance; the string must equal the schema type name.
     */
    val type: ObjectType = ObjectType.Builder("RootQuery").build()
  }
}
