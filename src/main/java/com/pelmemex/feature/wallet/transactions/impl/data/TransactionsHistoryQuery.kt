/*
 * Describes one fixed GraphQL query for Apollo that fetches the viewer's profile. The profile
 * includes its grouped transactions, payment accounts, poaRelations and trading accounts. The
 * operation id, text and name come from constants in the companion. Responses are parsed into Data
 * through the shared response adapter. Because the query takes no variables, any two instances are
 * equal.
 */
package com.pelmemex.feature.wallet.transactions.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.wallet.transactions.impl.data.adapter.TransactionsHistoryQuery_ResponseAdapter
import unnamed.Viewer

class TransactionsHistoryQuery : Query<TransactionsHistoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This query has no variables.
  }

  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  // The root of the selection, which only a normalized cache walks (the client keeps none).
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Equality depends only on the runtime class, because there are no variables to compare.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * Using the class's hash keeps hashCode consistent with equals, so every instance gets the same
   * value.
   */
  override fun hashCode(): Int = TransactionsHistoryQuery::class.hashCode()

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "43bc584c4935d697cbd05cf949c7d59664dd26dc2f2adb4b6ed0af55520976ec"

    /**
     * A field added here reaches Data only if the response adapter also reads it into Viewer.
     */
    val OPERATION_DOCUMENT: String =
        "query TransactionsHistory { viewer { profile { groupTransactions { uuid status type paymentIntegrator created transactions { accountType accountId amount currency incomingAmount incomingCurrency currencyRate } } paymentAccounts { id reference } poaRelations { id clientId } tradingAccounts { uuid login } } } }"

    const val OPERATION_NAME: String = "TransactionsHistory"

    /**
     * The adapter is built once and handed out by adapter() to every instance.
     */
    private val ADAPTER: ObjectAdapter<Data> = TransactionsHistoryQuery_ResponseAdapter.Data.obj()
  }
}
