/*
 * Names the schema's RootQuery object type, built with no further configuration.
 */
package app.payments

import com.apollographql.apollo3.api.ObjectType

abstract class RootQueryType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RootQuery").build()
  }
}
