/*
 * Describes the ChangeWalletCurrency GraphQL mutation to the Apollo runtime. An instance carries
 * the single input value, and the runtime calls its members to get the operation text, name and
 * id, to write the variables and to read the response. Variables are written by
 * ChangeWalletCurrencyMutation_VariablesAdapter. Response JSON is parsed by
 * ChangeWalletCurrencyMutation_ResponseAdapter.Data into Data, whose nullable payload holds a
 * required result and an optional reason.
 */
package com.pelmemex.feature.wallet.change_currency.data

import app.graphql.wallet.ChangeWalletCurrencyInput
import app.graphql.wallet.ChangeWalletCurrencyPermissionReason
import app.graphql.wallet.ResultStatusEnum2
import app.graphql.wallet.RootMutationDef
import selections.ChangeWalletCurrencyMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.wallet.change_currency.data.adapter.ChangeWalletCurrencyMutation_ResponseAdapter
import com.pelmemex.feature.wallet.change_currency.data.adapter.ChangeWalletCurrencyMutation_VariablesAdapter

data class ChangeWalletCurrencyMutation(
  val input: ChangeWalletCurrencyInput,
) : Mutation<ChangeWalletCurrencyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes only the "input" entry into an object that
   * the caller has already opened.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ChangeWalletCurrencyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ChangeWalletCurrencyMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" over the root mutation type with the shared selection set,
   * which Apollo's normalized cache uses to walk the response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = RootMutationDef.type)
      .selections(ChangeWalletCurrencyMutationSelections.__root)
      .build()

  /**
   * Once parsed, result is always set, because the response adapter fails without it; reason may
   * be null.
   */
  data class ChangeWalletCurrencyPayload(
    public val result: ResultStatusEnum2,
    public val reason: ChangeWalletCurrencyPermissionReason?,
  ) {
    // Reports the GraphQL field name rather than the class name.
    override fun toString(): String = "ChangeWalletCurrency(result=$result, reason=$reason)"
  }

  data class Data(
    public val changeWalletCurrency: ChangeWalletCurrencyPayload?,
  ) : Mutation.Data {
    // Reports the GraphQL type name rather than the class name.
    override fun toString(): String = "Data(changeWalletCurrency=$changeWalletCurrency)"
  }

  companion object {
    /**
     * Fixed id string returned by id(), which Apollo can send in place of the document when
     * persisted operations are used.
     */
    const val OPERATION_ID: String =
        "2c71253ad79776305b0bd99d058ade1459e0089da6c2ab467da1531b885c9aec"

    /**
    # The query or mutation executed
    #
    mutation ChangeWalletCurrency($input: ChangeWalletCurrencyInput!) {
      changeWalletCurrency(input: $input) {
        result
        reason
      }
    }
    */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ChangeWalletCurrency(\$input: ChangeWalletCurrencyInput!) { changeWalletCurrency(input: \$input) { result reason } }"

    /**
     * Returned by name() and sent as the operation name; it matches the name declared inside
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ChangeWalletCurrency"
  }
}
