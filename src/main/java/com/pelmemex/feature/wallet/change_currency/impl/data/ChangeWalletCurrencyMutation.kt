/*
 * Describes one GraphQL mutation that sends a ChangeWalletCurrencyInput and reads back a result
 * and a reason. Apollo calls name(), id() and document() to build the request. It calls
 * serializeVariables, which passes the work to ChangeWalletCurrencyMutation_VariablesAdapter, to
 * write the input. It calls adapter() to parse the reply into Data through
 * ChangeWalletCurrencyMutation_ResponseAdapter.
 */
package com.pelmemex.feature.wallet.change_currency.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.wallet.change_currency.impl.data.adapter.ChangeWalletCurrencyMutation_ResponseAdapter
import unnamed.ChangeWalletCurrencyDefinition
import app.graphql.wallet.ChangeWalletCurrencyInput
import unnamed.ChangeWalletCurrencyResult
import unnamed.StringFormatter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "ClassName", "UNUSED_EXPRESSION", "LocalVariableName")
public data class ChangeWalletCurrencyMutation(
  public val `input`: ChangeWalletCurrencyInput,
) : Mutation<ChangeWalletCurrencyMutation.Data> {
  /**
   * ${'$'} puts a literal dollar sign in the text so Kotlin does not read $input as a template.
   * The selected fields result and reason must match the RESPONSE_NAMES used to parse the reply.
   */
  public override fun document(): String =
      "mutation ChangeWalletCurrency(${'$'}input: ChangeWalletCurrencyInput!) { changeWalletCurrency(input: ${'$'}input) { result reason } }"
  public override fun name(): String = "ChangeWalletCurrency"
  /**
   * A fixed string, not worked out from document() at run time, so editing the document text
   * leaves it unchanged.
   */
  public override fun id(): String =
      "2c71253ad79776305b0bd99d058ade1459e0089da6c2ab467da1531b885c9aec"
  /**
   * Returns the companion's single adapter, so every call shares one instance instead of building
   * a new one.
   */
  override fun adapter(): ObjectAdapter<Data> = adapter

  /**
   * Builds a new CompiledField on each call and passes "Mutation" as a fourth argument, which the
   * companion init call does not.
   */
  override fun rootField(): CompiledField =
      StringFormatter.build(ChangeWalletCurrencyDefinition.root, emptyList(), emptyList(), "Mutation")
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = com.pelmemex.feature.wallet.change_currency.impl.data.adapter.ChangeWalletCurrencyMutation_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)
  /**
   * changeWalletCurrency is null when the reply has a JSON null for that field or omits it.
   */
  public data class Data(
    public val changeWalletCurrency: ChangeWalletCurrencyResult?,
  ) : Mutation.Data
  public companion object {
    /**
     * obj() wraps the Data adapter so the JSON object is opened and closed around its field reads
     * and writes.
     */
    private val adapter: ObjectAdapter<Data> = ChangeWalletCurrencyMutation_ResponseAdapter.Data.obj()

    init {
      // Runs once when the class loads; the result is discarded.
      StringFormatter.build(ChangeWalletCurrencyDefinition.root, emptyList(), emptyList())
    }
  }
}
