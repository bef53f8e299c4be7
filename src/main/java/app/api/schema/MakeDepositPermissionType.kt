/*
 * Describes the GraphQL object type MakeDepositPermission by its name alone, without further
 * metadata.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class MakeDepositPermissionType {
  companion object {
    val type = ObjectType.Builder("MakeDepositPermission").build()
  }
}
