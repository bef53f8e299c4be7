/*
 * Describes the GraphQL mutation that creates a POA transfer from a CreatePOATransferInput,
 * imported here under the alias CreatePoaTransferInput. Apollo serializes the input via
 * serializeVariables, sends OPERATION_DOCUMENT or id(), and parses the reply with adapter() into
 * Data, whose nullable createPOATransfer holds the status and an optional group transaction id.
 * rootField() exposes the same two-field selection as a compiled tree built from the __root of
 * CreatePoaTransferMutation2. Each class derives equals and hashCode from its own properties only.
 */
package com.pelmemex.direct

import app.auth.CreatePOATransferInput as CreatePoaTransferInput
import app.auth.ResultStatusEnum2
import app.auth.RootMutationType
import app.graphql.queries2.CreatePoaTransferMutation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.CreatePoaTransferMutation_ResponseAdapter
import com.pelmemex.direct.adapter.CreatePoaTransferMutation_VariablesAdapter

class CreatePoaTransferMutation(
  val input: CreatePoaTransferInput
) : Mutation<CreatePoaTransferMutation.Data> {
  /**
   * result is non-null while groupTransactionId may be null, so a reply can carry a status without
   * any group id.
   */
  class CreatePoaTransferResult(
    val result: ResultStatusEnum2,
    val groupTransactionId: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreatePoaTransferResult) return false

      if (result != other.result) return false
      if (groupTransactionId != other.groupTransactionId) return false
      return true
    }

    /**
     * Combines both fields in declaration order with the multiplier 31; for example, a null
     * groupTransactionId adds 0, leaving 31 times the hash of result.
     */
    override fun hashCode(): Int {
      var _hash = result.hashCode()
      _hash = 31 * _hash + (groupTransactionId?.hashCode() ?: 0)
      return _hash
    }

    override fun toString(): String = "CreatePOATransfer(result=$result, groupTransactionId=$groupTransactionId)"
  }

  class Data(
    val createPOATransfer: CreatePoaTransferResult?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (createPOATransfer != other.createPOATransfer) return false
      return true
    }

    override fun hashCode(): Int = createPOATransfer.hashCode()

    override fun toString(): String = "Data(createPOATransfer=$createPOATransfer)"
  }

  override fun adapter(): Adapter<Data> = CreatePoaTransferMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type).selections(CreatePoaTransferMutation2.INSTANCE.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreatePoaTransferMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns "CreatePoaTransfer", matching the operation name in OPERATION_DOCUMENT, even though
   * the schema field and toString() use the CreatePOATransfer spelling.
   */
  override fun name(): String = "CreatePoaTransfer"

  override fun id(): String = "2f1e475fbcb07891579f252a2562b4f5e6056a1fc975f07e1a731669ef21ed4c"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreatePoaTransferMutation) return false

    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "CreatePoaTransferMutation(input=$input)"

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation CreatePoaTransfer(${'$'}input: CreatePOATransferInput!) { createPOATransfer(input: ${'$'}input) { result groupTransactionId } }"
  }
}
