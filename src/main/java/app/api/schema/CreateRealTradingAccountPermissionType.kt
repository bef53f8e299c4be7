package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class CreateRealTradingAccountPermissionType {
  companion object {
    /**
     * Holds the schema name only; nothing else is attached to it.
     */
    val type: ObjectType = ObjectType.Builder("CreateRealTradingAccountPermission").build()
  }
}
