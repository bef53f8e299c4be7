package app.auth

import com.apollographql.apollo3.api.ObjectType

/**
 * RootMutationType
 *
 * Compiled GraphQL object type RootMutation.
 */
abstract class RootMutationType {
  companion object {
    /**
     * Built once per class load; the string is the GraphQL typename.
     */
    val type: ObjectType = ObjectType.Builder("RootMutation").build()
  }
}
