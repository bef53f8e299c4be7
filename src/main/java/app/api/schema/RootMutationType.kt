/*
 * Exposes the schema's RootMutation object type as one shared Apollo ObjectType value.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class RootMutationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RootMutation").build()
  }
}
