/*
 * Describes the GraphQL object type PeriodicUpdatePermission by its name alone, without further
 * metadata.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class PeriodicUpdatePermissionType {
  companion object {
    val type = ObjectType.Builder("PeriodicUpdatePermission").build()
  }
}
