/*
 * Exposes the schema object type AccountPermissions as one shared Apollo ObjectType value.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AccountPermissionsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccountPermissions").build()
  }
}
