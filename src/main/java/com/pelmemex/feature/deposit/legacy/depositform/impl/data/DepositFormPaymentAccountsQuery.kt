/*
 * Describes a GraphQL query without variables that reads the payment accounts under the viewer's
 * profile, in the shape Apollo's Query interface expects. The client takes the operation name,
 * document text and fixed id from here, and parses the response through ADAPTER, which hands off
 * to the Data adapter in DepositFormPaymentAccountsQuery_ResponseAdapter. Instances hold no state,
 * so equality and hashing depend on the class alone.
 */
package com.pelmemex.feature.deposit.legacy.depositform.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.deposit.legacy.depositform.impl.data.adapter.DepositFormPaymentAccountsQuery_ResponseAdapter
import unnamed.PaymentAccountsSelections
import unnamed.PaymentAccountsViewer
import app.graphql.schema.QueryType
import unnamed.StringFormatter

class DepositFormPaymentAccountsQuery : Query<DepositFormPaymentAccountsQuery.Data> {
  override fun name(): String = "DepositFormPaymentAccounts"

  /**
   * The field names here must match the RESPONSE_NAMES lists in the response adapter, which reads
   * each value by name.
   */
  override fun document(): String =
      "query DepositFormPaymentAccounts { viewer { profile { paymentAccounts { id reference paymentProvider status expiryDate created fields { key value } } } } }"

  /**
   * Returns the companion's fixed constant; nothing recomputes it from document(), so editing the
   * query text leaves this value as it is.
   */
  override fun id(): String = SHA256_HASH

  /**
   * Empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Each call builds a new CompiledField from the shared selections list and two empty lists.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      StringFormatter.buildField(PaymentAccountsSelections.SELECTIONS, emptyList(), emptyList())

  /**
   * Any two instances are equal, and hashCode below hashes only the class, so all instances share
   * one hash; null or any other class gives false.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false

    return other::class === DepositFormPaymentAccountsQuery::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * viewer stays null when the response has no viewer key or holds null there.
   */
  data class Data(
    val viewer: PaymentAccountsViewer?,
  ) : Query.Data

   companion object  {
    val ADAPTER: ObjectAdapter<Data> = DepositFormPaymentAccountsQuery_ResponseAdapter.Data.obj()

    val SHA256_HASH: String = "c41848ea69fde079dbf3612b53895920b4367c5c0b8f16cd45101ab735c1173e"

     // Touches the root query type and runs the root selections setup; the result is not kept.
     init {
         // Kotlin runs property initializers and init blocks in textual order, so this runs once,
         // after ADAPTER and SHA256_HASH are set.
         QueryType.type
         val selections = PaymentAccountsSelections.SELECTIONS
         StringFormatter.buildField(selections, emptyList(), emptyList())
     }
  }
}
