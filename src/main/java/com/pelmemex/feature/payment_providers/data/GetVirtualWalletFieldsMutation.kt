/*
 * Defines an Apollo GraphQL mutation that takes a virtual wallet input and returns a list of
 * wallets, each with an account number, a type and a fields value. Like a query, it supplies
 * operation text, identifier, name and root selections. Its input is serialized through a
 * variables adapter and its response is parsed through a response adapter. The model declares
 * accountNumber and type as non-null, while the list and its items are nullable.
 */
package com.pelmemex.feature.payment_providers.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.adapter.GetVirtualWalletFieldsMutation_ResponseAdapter
import com.pelmemex.feature.payment_providers.data.adapter.GetVirtualWalletFieldsMutation_VariablesAdapter
import app.payments.graphql.RootMutation2
import app.payments.graphql.VirtualWalletInput
import graphql.queries.VirtualWalletQuery
import app.result.MapHolder

data class GetVirtualWalletFieldsMutation(
  val input: VirtualWalletInput,
) : Mutation<GetVirtualWalletFieldsMutation.VirtualWalletData> {
  override fun id(): String = "8bae466a4af2e86b54847a8d127570074ca86bd76cf2edef5714ed24b00083ee"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "getVirtualWalletFields"

  /**
   * Root selections are rooted at a field named "data" of the root mutation type and taken from
   * VirtualWalletQuery.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      RootMutation2.type
      ).selections(
      VirtualWalletQuery.INSTANCE.__root
      ).build()


  override fun adapter(): Adapter<VirtualWalletData> = GetVirtualWalletFieldsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetVirtualWalletFieldsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class VirtualWalletData(
    val virtualWallet: List<VirtualWalletItem?>?,
  ) : Mutation.Data

  data class VirtualWalletItem(
    val accountNumber: String,
    val fields: MapHolder?,
    val type: String,
  )

  companion object {
    /**
     * The fields selection has no sub-selection, so the server returns it as one scalar value,
     * which the model holds as a MapHolder.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation getVirtualWalletFields(\$input: VirtualWalletInput!) { virtualWallet(input: \$input) { accountNumber fields type } }"
  }
}
