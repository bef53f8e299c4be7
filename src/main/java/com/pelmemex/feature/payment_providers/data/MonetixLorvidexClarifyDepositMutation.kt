/*
 * Describes one Apollo mutation. The instance carries the input, serializeVariables writes that
 * input through the variables adapter, and adapter() reads the answer back into Data and its
 * ClarifyDepositResult. The document, name and id are fixed strings that do not depend on the
 * input.
 */
package com.pelmemex.feature.payment_providers.data

import app.payments.graphql.PaymentsClarifyDepositInput
import app.payments.graphql.PaymentsOutputStatus
import app.payments.graphql.RootMutation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.adapter.MonetixLorvidexClarifyDepositMutation_ResponseAdapter
import com.pelmemex.feature.payment_providers.data.adapter.MonetixLorvidexClarifyDepositMutation_VariablesAdapter
import graphql.queries.ClarifyDepositQuery

/**
 * Clarifies a Monetix/LorviDex deposit with the fields its provider asked for; the answer says where the deposit
 * goes on (status, redirect URL or error message).
 */
data class MonetixLorvidexClarifyDepositMutation(
  val input: PaymentsClarifyDepositInput,
) : Mutation<MonetixLorvidexClarifyDepositMutation.Data> {

  /**
   * Returns the same string for every instance, whatever the input.
   */
  override fun id(): String = "c8867616bb3cc20dbd9f119ebde868996a415d57106e91420977d0325c977ddc"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "MonetixLorvidexClarifyDeposit"

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutation2.type)
      .selections(ClarifyDepositQuery.INSTANCE.__root).build()

  /**
   * obj() wraps the response adapter's Data so that the JSON object's braces are read around its
   * fields.
   */
  override fun adapter(): Adapter<Data> = MonetixLorvidexClarifyDepositMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MonetixLorvidexClarifyDepositMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * clarifyDeposit is nullable, so callers have to handle a missing result as well as the three
   * outcomes.
   */
  data class Data(
    val clarifyDeposit: ClarifyDepositResult?,
  ) : Mutation.Data

  /**
   * groupTransactionId is selected alongside the status, redirect URL and error message.
   */
  data class ClarifyDepositResult(
    val status: PaymentsOutputStatus?,
    val redirectUrl: String?,
    val errorMessage: String?,
    val groupTransactionId: String?,
  )

  companion object {
    /**
     * This is a getter, so the string is built on each read. \$ escapes Kotlin's template sign and
     * keeps the GraphQL variable written as $input.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation MonetixLorvidexClarifyDeposit(\$input: PaymentsClarifyDepositInput!) { clarifyDeposit(input: \$input) { status redirectUrl errorMessage groupTransactionId } }"
  }
}
