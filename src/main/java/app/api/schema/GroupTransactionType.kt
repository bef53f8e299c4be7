/*
 * Describes the GraphQL object type GroupTransaction by its name alone, without further metadata.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class GroupTransactionType {
  companion object {
    val type = ObjectType.Builder("GroupTransaction").build()
  }
}
