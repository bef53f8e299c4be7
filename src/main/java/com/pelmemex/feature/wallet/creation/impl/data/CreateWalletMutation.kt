/*
 * Describes the CreateWallet GraphQL mutation to the Apollo runtime: it carries a
 * CreateWalletInput and hands back the fixed operation id, document text and name held in its
 * companion. Writing the request variables is delegated to CreateWalletMutation_VariablesAdapter,
 * and the reply is parsed by an object adapter built once over
 * CreateWalletMutation_ResponseAdapter.Data.
 */
package com.pelmemex.feature.wallet.creation.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.wallet.creation.impl.data.adapter.CreateWalletMutation_ResponseAdapter
import com.pelmemex.feature.wallet.creation.impl.data.adapter.CreateWalletMutation_VariablesAdapter
import unnamed.CreateWalletInput
import unnamed.CreateWalletPayload
import unnamed.MutationRoot
import unnamed.TypeDescriptions

data class CreateWalletMutation(val input: CreateWalletInput) : Mutation<CreateWalletMutation.Data> {

  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      CreateWalletMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): ObjectAdapter<Data> = RESPONSE_ADAPTER

  override fun rootField(): CompiledField = TypeDescriptions.describe(MutationRoot.descriptor, emptyList(), emptyList())

  companion object {
    val OPERATION_ID: String =
        "f5b0703773e922e96a61414680aa9f951fe9b53473009f381939448094d1076d"

    // The selected fields result and reason are the same names the response adapter looks for, so
    // changing this selection means changing CreateWalletMutation_ResponseAdapter.CreateWallet
    // too.
    val OPERATION_DOCUMENT: String =
        "mutation CreateWallet(${'$'}input: CreateWalletInput!) { createWallet(input: ${'$'}input) { result reason } }"

    val OPERATION_NAME: String = "CreateWallet"

    private val RESPONSE_ADAPTER: ObjectAdapter<Data> =
        CreateWalletMutation_ResponseAdapter.Data.obj()

    init {
      // Prepares the root type description when the class loads.
      TypeDescriptions.describe(MutationRoot.descriptor, emptyList(), emptyList())
    }
  }

  /**
   * createWallet stays null when the reply has no createWallet key, because the response adapter
   * assigns it only when that name is selected.
   */
  data class Data(val createWallet: CreateWalletPayload?) : Mutation.Data

}
