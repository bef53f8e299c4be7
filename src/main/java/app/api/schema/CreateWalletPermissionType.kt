/*
 * Describes the GraphQL object type CreateWalletPermission by its name alone, without further
 * metadata.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class CreateWalletPermissionType {
  companion object {
    val type = ObjectType.Builder("CreateWalletPermission").build()
  }
}
