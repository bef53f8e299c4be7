package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ChangeWalletCurrencyPermissionType {
  companion object {
    /**
     * Only the type name "ChangeWalletCurrencyPermission" is set here.
     */
    val type: ObjectType = ObjectType.Builder("ChangeWalletCurrencyPermission").build()
  }
}
