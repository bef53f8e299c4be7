/*
 * Defines the PermissionMakeWithdrawal GraphQL query for Apollo Kotlin. It takes no variables and
 * asks whether the viewer may make a withdrawal, along with an optional reason value. Apollo takes
 * the operation id, document and name from the companion constants. It parses the reply through
 * the response adapter into the Data, Viewer, Profile, Permissions and MakeWithdrawal chain.
 */
package com.pelmemex.direct

import app.auth.MakeWithdrawalPermissionReasonEnum
import app.auth.RootQueryType
import app.graphql.queries2.WithdrawalPermissionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.PermissionMakeWithdrawalQuery_ResponseAdapter

class PermissionMakeWithdrawalQuery : Query<PermissionMakeWithdrawalQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = PermissionMakeWithdrawalQuery_ResponseAdapter.Data.obj()

  /**
   * The field tree is rooted at data of the root query type, with selections taken from
   * WithdrawalPermissionQuery.INSTANCE.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
      .selections(WithdrawalPermissionQuery.INSTANCE.__root)
      .build()

  // The query has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Equality rests only on the runtime class, so every instance matches every other and hashes the
   * same.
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
    val makeWithdrawal: MakeWithdrawal?
  )

  /**
   * isAllowed is always present once makeWithdrawal is, while reason may be null, so callers must
   * handle both a null reason and null enclosing levels.
   */
  data class MakeWithdrawal(
    val isAllowed: Boolean,
    val reason: MakeWithdrawalPermissionReasonEnum?
  )

  companion object {
    const val OPERATION_ID: String =
        "a1fd6fdaf64793477a01c588a77341aa94585b6a9d31634addde1ec32042c2c1"

    val OPERATION_DOCUMENT: String
      get() = "query PermissionMakeWithdrawal { viewer { profile { permissions { makeWithdrawal { isAllowed reason } } } } }"

    const val OPERATION_NAME: String = "PermissionMakeWithdrawal"
  }
}
