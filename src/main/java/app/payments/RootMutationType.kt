/*
 * Names the schema's RootMutation object type, built with no further configuration.
 */
package app.payments

import com.apollographql.apollo3.api.ObjectType

abstract class RootMutationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RootMutation").build()
  }
}
