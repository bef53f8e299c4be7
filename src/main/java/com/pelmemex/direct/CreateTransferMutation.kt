/*
 * Describes the GraphQL mutation that submits a PaymentsTransferInput and reads back a status and
 * an error message for the transfer. Apollo writes the input with serializeVariables, sends
 * OPERATION_DOCUMENT or the fixed id(), and decodes the reply through adapter() into Data, whose
 * nullable createTransfer holds a CreateTransferResult. Both status and errorMessage are nullable,
 * so callers must handle a result where either or both are missing. Equality and hashing on every
 * class use only the declared properties.
 */
package com.pelmemex.direct

import app.auth.PaymentsOutputStatusEnum
import app.auth.PaymentsTransferInput
import app.auth.RootMutationType
import app.graphql.queries2.CreateTransferMutation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.CreateTransferMutation_ResponseAdapter
import com.pelmemex.direct.adapter.CreateTransferMutation_VariablesAdapter

class CreateTransferMutation(
  val input: PaymentsTransferInput
) : Mutation<CreateTransferMutation.Data> {
  /**
   * The type ties no rule between a given status and the presence of errorMessage; each field is
   * read and compared on its own.
   */
  class CreateTransferResult(
    val status: PaymentsOutputStatusEnum?,
    val errorMessage: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateTransferResult) return false

      if (status != other.status) return false
      if (errorMessage != other.errorMessage) return false
      return true
    }

    /**
     * status.hashCode() yields 0 when status is null, so a result with both fields null hashes to
     * 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
      var _hash = status.hashCode()
      _hash = 31 * _hash + (errorMessage?.hashCode() ?: 0)
      return _hash
    }

    override fun toString(): String = "CreateTransfer(status=$status, errorMessage=$errorMessage)"
  }

  class Data(
    val createTransfer: CreateTransferResult?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (createTransfer != other.createTransfer) return false
      return true
    }

    override fun hashCode(): Int = createTransfer.hashCode()

    override fun toString(): String = "Data(createTransfer=$createTransfer)"
  }

  override fun adapter(): Adapter<Data> = CreateTransferMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type).selections(CreateTransferMutation2.INSTANCE.__root).build()

  /**
   * Hands this mutation to the variables adapter, which reads its input and writes it to the
   * writer, passing customScalarAdapters along.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateTransferMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateTransfer"

  override fun id(): String = "a0c3461482d623459185004849e63219d650f4f2b4fd1ec0b7f0632303863d63"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateTransferMutation) return false

    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "CreateTransferMutation(input=$input)"

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation CreateTransfer(${'$'}input: PaymentsTransferInput!) { createTransfer(input: ${'$'}input) { status errorMessage } }"
  }
}
