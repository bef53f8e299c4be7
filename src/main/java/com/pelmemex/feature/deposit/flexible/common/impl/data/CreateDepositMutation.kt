/*
 * Describes the createDeposit GraphQL mutation to the Apollo runtime. The operation text, name and
 * id come from companion constants. The single input variable is written by
 * CreateDepositMutation_VariablesAdapter. The reply is decoded into Data through responseAdapter,
 * which wraps CreateDepositMutation_ResponseAdapter.Data. The runtime calls serializeVariables to
 * build the request and adapter() to parse the response.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.deposit.flexible.common.impl.data.adapter.CreateDepositMutation_ResponseAdapter
import com.pelmemex.feature.deposit.flexible.common.impl.data.adapter.CreateDepositMutation_VariablesAdapter
import unnamed.Adapters
import unnamed.CreateDepositMutationSelections
import unnamed.CreateDepositResult
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.PaymentsDepositInput
import unnamed.RootFields

/**
 * Creates a deposit for the given payment input.
 */
class CreateDepositMutation(
  val input: PaymentsDepositInput,
) : Mutation<CreateDepositMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID string, which is the same for every instance whatever its
   * input.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this mutation itself so that the variables adapter can read input from it.
    CreateDepositMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): ObjectAdapter<Data> = responseAdapter

  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      RootFields.create(CreateDepositMutationSelections.root, emptyList(), emptyList())

  override fun toString(): String = "CreateDepositMutation(input=$input)"

  override fun hashCode(): Int = input.hashCode()

  /**
   * Equality depends only on input, in line with hashCode, so two mutations built from equal
   * inputs count as the same operation.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is CreateDepositMutation && input == other.input) {
      return true
    }
    return false
  }

  /**
   * Represents the root field object of the mutation operation.
   */
  data class Data(
    val createDeposit: CreateDepositResult?,
  ) : Mutation.Data

  companion object {
    init {
      RootFields.create(CreateDepositMutationSelections.root, emptyList(), emptyList())
    }

    /**
     * The $input variable is declared non-null, and the fields selected under createDeposit are
     * the eight names that CreateDepositMutation_ResponseAdapter.CreateDeposit reads.
     */
    val OPERATION_DOCUMENT: String =
        "mutation createDeposit(\$input: PaymentsDepositInput!) { createDeposit(input: \$input) { status redirectUrl errorMessage errorMessageCode groupTransactionId fields type submitForm { method parameters { key value } } } }"

    val OPERATION_NAME: String = "createDeposit"

    val OPERATION_ID: String =
        "903e64b84b23eb3562c48ede2941b4a84893a80452d13844261ec93ea37c0e31"

    val responseAdapter: ObjectAdapter<CreateDepositMutation.Data> = Adapters.objectAdapter(
        CreateDepositMutation_ResponseAdapter.Data)
  }
}
