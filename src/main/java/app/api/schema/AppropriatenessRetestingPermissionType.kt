package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AppropriatenessRetestingPermissionType {
  companion object {
    /**
     * The name must match the schema's object type exactly, case included.
     */
    val type: ObjectType = ObjectType.Builder("AppropriatenessRetestingPermission").build()
  }
}
