/*
 * Exposes the schema's RootQuery object type as one shared Apollo ObjectType value.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class RootQueryType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RootQuery").build()
  }
}
