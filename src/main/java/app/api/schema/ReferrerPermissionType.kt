/*
 * Exposes the schema object type ReferrerPermission as one shared Apollo ObjectType value.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ReferrerPermissionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReferrerPermission").build()
  }
}
