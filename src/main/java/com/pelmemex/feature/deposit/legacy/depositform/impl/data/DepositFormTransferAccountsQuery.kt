/*
 * Describes a GraphQL query without variables that reads the viewer's trading accounts, wallets
 * and payment accounts in one request. Apollo takes the name, document and fixed id from here, and
 * ADAPTER turns the response into Data through DepositFormTransferAccountsQuery_ResponseAdapter.
 * The class holds no state, so any two instances are equal and hash alike.
 */
package com.pelmemex.feature.deposit.legacy.depositform.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.deposit.legacy.depositform.impl.data.adapter.DepositFormTransferAccountsQuery_ResponseAdapter
import app.graphql.schema.QueryType
import unnamed.TransferAccountsSelections
import unnamed.TransferAccountsViewer
import unnamed.StringFormatter

class DepositFormTransferAccountsQuery : Query<DepositFormTransferAccountsQuery.Data> {
  override fun name(): String = "DepositFormTransferAccounts"

  /**
   * The three lists sit side by side under profile, so a single response fills all of them; names
   * here must match what the response adapter reads.
   */
  override fun document(): String =
      "query DepositFormTransferAccounts { viewer { profile { tradingAccounts { uuid login platform platformName currency balance enable status freeMargin type credit } wallets { uuid reference currency balance lockedAmount } paymentAccounts { id reference paymentProvider status expiryDate created fields { key value } } } } }"

  /**
   * The companion constant is returned as it stands; nothing derives it from document(), so
   * changing the text does not change this id.
   */
  override fun id(): String = SHA256_HASH

  /**
   * No variables are declared, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Equality uses the runtime class only, which agrees with hashCode below; null or another class
   * gives false.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false

    return other::class === DepositFormTransferAccountsQuery::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * viewer is null whenever the response omits it or sends null.
   */
  data class Data(
    val viewer: TransferAccountsViewer?,
  ) : Query.Data

   companion object  {
    /**
     * Built once and shared by every instance of the query.
     */
    val ADAPTER: ObjectAdapter<Data> = DepositFormTransferAccountsQuery_ResponseAdapter.Data.obj()

    val SHA256_HASH: String = "427037bde8846d4e7671d42010d92fe816773fd225dc7b6ecef57e0c1760e9fc"

     // Touches the root query type and runs the root selections setup; the result is not kept.
     init {
         // Runs once at companion initialization, after the two properties above, because
         // initializers and init blocks run in textual order.
         QueryType.type
         val selections = TransferAccountsSelections.SELECTIONS
         StringFormatter.buildField(selections, emptyList(), emptyList())
     }
  }
}
