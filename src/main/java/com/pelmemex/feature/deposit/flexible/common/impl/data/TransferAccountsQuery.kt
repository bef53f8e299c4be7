/*
 * Describes the TransferAccounts GraphQL query, which takes no variables and fetches the viewer's
 * trading accounts, wallets and payment accounts in one request. The runtime takes the query text,
 * name and id from companion constants. It decodes the reply into Data through responseAdapter,
 * which is built from TransferAccountsQuery_ResponseAdapter.Data.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.pelmemex.feature.deposit.flexible.common.impl.data.adapter.TransferAccountsQuery_ResponseAdapter
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.RootFields
import unnamed.TransferAccountsQuerySelections
import unnamed.Viewer

/**
 * Query for the user's trading accounts, wallets and payment accounts.
 */
class TransferAccountsQuery : Query<TransferAccountsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  override fun adapter() = responseAdapter

  /**
   * Every instance equals every other, so the hash comes from the class rather than from any
   * field, and equal queries always get equal hashes.
   */
  override fun hashCode(): Int = TransferAccountsQuery::class.hashCode()

  override fun equals(other: Any?) = other is TransferAccountsQuery

  /**
   * Represents the root data of the query.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  companion object {
    init {
      RootFields.create(TransferAccountsQuerySelections.root, emptyList(), emptyList())
    }

    /**
     * The query takes no arguments, which is why equals treats all instances as one and
     * serializeVariables writes nothing.
     */
    val OPERATION_DOCUMENT: String =
        "query TransferAccounts { viewer { profile { tradingAccounts { uuid login platform platformName currency balance enable status freeMargin type credit } wallets { uuid reference currency balance lockedAmount } paymentAccounts { id reference paymentProvider status expiryDate created fields { key value } } } } }"

    val OPERATION_NAME: String = "TransferAccounts"

    val OPERATION_ID: String =
        "3c5974d48afc6d7d6d06fe37afb07dc0e5cb4e817e57b6f96db775eb70ab6954"

    val responseAdapter: ObjectAdapter<TransferAccountsQuery.Data> = Adapters.objectAdapter(
        TransferAccountsQuery_ResponseAdapter.Data)
  }
}
