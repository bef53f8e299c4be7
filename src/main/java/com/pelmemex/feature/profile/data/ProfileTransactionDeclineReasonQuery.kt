/*
 * Describes a GraphQL query with no variables that reads only the uuid and declineReason of each
 * group transaction under the viewer's profile. Apollo gets the text from document(), the name
 * from name() and the fixed id from id(). The response is parsed into Data, then Viewer, then
 * Profile, then a list of GroupTransaction by
 * ProfileTransactionDeclineReasonQuery_ResponseAdapter. rootField() uses the selections in
 * ViewerGroupTransactionsRoot. Any level, including single list entries, may come back null.
 */
package com.pelmemex.feature.profile.data

import app.api.schema.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfileTransactionDeclineReasonQuery_ResponseAdapter
import ec.ViewerGroupTransactionsRoot

/**
 * Loads only uuid->declineReason of the viewer's group transactions.
 */
class ProfileTransactionDeclineReasonQuery : Query<ProfileTransactionDeclineReasonQuery.Data> {
  /**
   * Equality depends only on the class, because there are no variables to tell instances apart;
   * hashCode below matches by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == ProfileTransactionDeclineReasonQuery::class

  override fun hashCode(): Int = ProfileTransactionDeclineReasonQuery::class.hashCode()

  override fun id() = "9a36b97ae6632b009a21c1a6758d760d6750e89393d9be8fbff5cdca89c0936e"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name() = "ProfileTransactionDeclineReason"

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val profile: Profile?,
  )

  data class Profile(
    val groupTransactions: List<GroupTransaction?>?,
  )

  data class GroupTransaction(
    val uuid: String?,
    val declineReason: String?,
  )

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(ViewerGroupTransactionsRoot.INSTANCE.__root).build()

  /**
   * Empty because the operation declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun adapter(): Adapter<Data> = ProfileTransactionDeclineReasonQuery_ResponseAdapter.Data.obj()

  companion object {
    val OPERATION_DOCUMENT: String = "query ProfileTransactionDeclineReason { viewer { profile { groupTransactions { uuid declineReason } } } }"
  }
}
