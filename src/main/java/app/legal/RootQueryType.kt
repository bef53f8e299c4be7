/*
 * Holds the RootQuery schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class RootQueryType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RootQuery").build()
  }
}
