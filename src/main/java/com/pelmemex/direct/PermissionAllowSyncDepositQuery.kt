/*
 * Defines the PermissionAllowSyncDeposit GraphQL query for Apollo Kotlin. It takes no variables
 * and asks whether the viewer's profile permissions allow a sync deposit. Apollo takes the
 * operation id, document and name from the companion constants. It parses the reply through the
 * response adapter into the Data, Viewer, Profile, Permissions and AllowSyncDeposit chain.
 */
package com.pelmemex.direct

import app.auth.RootQueryType
import app.graphql.queries2.SyncDepositPermissionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.PermissionAllowSyncDepositQuery_ResponseAdapter

class PermissionAllowSyncDepositQuery : Query<PermissionAllowSyncDepositQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = PermissionAllowSyncDepositQuery_ResponseAdapter.Data.obj()

  /**
   * The compiled field tree is rooted at a field named data of the root query type, with
   * selections from SyncDepositPermissionQuery.INSTANCE.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
      .selections(SyncDepositPermissionQuery.INSTANCE.__root)
      .build()

  // The query has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no variables, any two instances of this class are equal and share the class hash, so they
   * stand for one request.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val profile: Profile?
  )

  data class Profile(
    val permissions: Permissions?
  )

  data class Permissions(
    val allowSyncDeposit: AllowSyncDeposit?
  )

  /**
   * isAllowed is non-null, yet every level above it is nullable, so a missing viewer, profile,
   * permissions or allowSyncDeposit reaches the caller as null rather than as false.
   */
  data class AllowSyncDeposit(
    val isAllowed: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "b586daaf9ce7f09b8bdcc1b0bec86e2087284a064f07f8a805f20a1e748e760e"

    val OPERATION_DOCUMENT: String
      get() = "query PermissionAllowSyncDeposit { viewer { profile { permissions { allowSyncDeposit { isAllowed } } } } }"

    const val OPERATION_NAME: String = "PermissionAllowSyncDeposit"
  }
}
