/*
 * Describes the GraphQL object type PoaRelation by its name alone, without further metadata.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class PoaRelationType {
  companion object {
    val type = ObjectType.Builder("PoaRelation").build()
  }
}
