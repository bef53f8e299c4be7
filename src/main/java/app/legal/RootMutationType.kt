/*
 * Holds the RootMutation schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class RootMutationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RootMutation").build()
  }
}
