/*
 * Describes the UpdateAccount GraphQL mutation, which sends one AccountUpdateInput and asks back
 * only for the updated account's uuid. Sending needs name(), id() and document(), plus
 * serializeVariables, which writes the input through the variables adapter. Decoding the reply
 * goes through adapter(), backed by the response adapter's Data object. equals and hashCode rest
 * only on input, so two mutations built from equal inputs compare equal.
 */
package com.pelmemex.feature.home.trading.list.impl.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.home.trading.list.impl.data.adapter.UpdateAccountMutation_ResponseAdapter
import com.pelmemex.feature.home.trading.list.impl.data.adapter.UpdateAccountMutation_VariablesAdapter
import unnamed.Adapters
import unnamed.AccountUpdateInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.StringFormatter
import unnamed.UpdateAccountData
import unnamed.UpdateAccountSelections

class UpdateAccountMutation(
  val input: AccountUpdateInput,
) : Mutation<UpdateAccountMutation.Data> {
  /**
   * The class check rules out subclasses; beyond that only input is compared, matching hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (this::class != other::class) return false
    other as UpdateAccountMutation
    return input == other.input
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return "UpdateAccountMutation(input=$input)"
  }

  companion object {
    /**
     * Created once for the companion and returned by every adapter() call.
     */
    val dataAdapter: ObjectAdapter<Data> = Adapters.obj(UpdateAccountMutation_ResponseAdapter.Data)

    init {
      StringFormatter.format(
        UpdateAccountSelections.selections,
        emptyList(),
        emptyList()
      )
    }
  }

  // Adapter for the response data
  override fun adapter(): ObjectAdapter<Data> = dataAdapter

  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      StringFormatter.format(UpdateAccountSelections.selections, emptyList(), emptyList(), "Mutation")

  // Operation id
  override fun id(): String = "3112fb2c64af903f8619367b1c036e0c3a94e6709366122ad7291a89925d39e0"

  // Operation document
  override fun document(): String =
      "mutation UpdateAccount(${'$'}input: AccountUpdateInput!) { updateAccount(input: ${'$'}input) { uuid } }"

  override fun name(): String = "UpdateAccount"

  // Writes the operation variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = UpdateAccountMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * updateAccount stays null when the reply omits it, so callers can't assume a uuid came back.
   */
  data class Data(
    val updateAccount: UpdateAccountData?,
  ) : Mutation.Data
}
