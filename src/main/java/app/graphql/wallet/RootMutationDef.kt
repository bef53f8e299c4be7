/*
 * Holds the ObjectType descriptor for the GraphQL RootMutation type.
 */
package app.graphql.wallet

import com.apollographql.apollo3.api.ObjectType

abstract class RootMutationDef {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RootMutation").build()
  }
}
