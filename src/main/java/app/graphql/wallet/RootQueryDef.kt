/*
 * Holds the ObjectType descriptor for the GraphQL RootQuery type.
 */
package app.graphql.wallet

import com.apollographql.apollo3.api.ObjectType

abstract class RootQueryDef {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RootQuery").build()
  }
}
