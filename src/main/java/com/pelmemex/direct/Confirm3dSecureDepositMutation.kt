/*
 * Describes one GraphQL mutation that sends a Confirm3dSecureDepositInput and reads back a
 * nullable result status, in the shape Apollo Kotlin expects of an operation. Apollo calls
 * serializeVariables to write the input, sends OPERATION_DOCUMENT or the fixed id(), then parses
 * the reply through adapter() into Data2, whose confirm3dSecureDeposit field holds a
 * Confirm3dSecureDepositResult. rootField() gives the same selection as a compiled field tree
 * built from the __root of Confirm3dSecureDepositMutation2. Equality and hashing of the mutation
 * and of both result classes rest only on their single property, so two mutations built from equal
 * inputs compare equal.
 */
package com.pelmemex.direct

import app.auth.Confirm3dSecureDepositInput
import app.auth.ResultStatusEnum2
import app.auth.RootMutationType
import app.graphql.queries2.Confirm3dSecureDepositMutation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.Confirm3dSecureDepositMutation_ResponseAdapter
import com.pelmemex.direct.adapter.Confirm3dSecureDepositMutation_VariablesAdapter

class Confirm3dSecureDepositMutation(
  val input: Confirm3dSecureDepositInput
) : Mutation<Confirm3dSecureDepositMutation.Data2> {
  /**
   * Holds the one field the mutation selects; result is nullable, so a reply with a null status is
   * still a valid parsed value.
   */
  class Confirm3dSecureDepositResult(
    val result: ResultStatusEnum2?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Confirm3dSecureDepositResult) return false

      if (result != other.result) return false
      return true
    }

    /**
     * Kotlin's hashCode on a nullable value yields 0 for null, so a result with no status hashes
     * to 0 and equals any other null-status result.
     */
    override fun hashCode(): Int = result.hashCode()

    override fun toString(): String = "Confirm3dSecureDeposit(result=$result)"
  }

  class Data2(
    val confirm3dSecureDeposit: Confirm3dSecureDepositResult?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data2) return false

      if (confirm3dSecureDeposit != other.confirm3dSecureDeposit) return false
      return true
    }

    override fun hashCode(): Int = confirm3dSecureDeposit.hashCode()

    override fun toString(): String = "Data(confirm3dSecureDeposit=$confirm3dSecureDeposit)"
  }

  override fun adapter(): Adapter<Data2> = Confirm3dSecureDepositMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type).selections(Confirm3dSecureDepositMutation2.INSTANCE.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    Confirm3dSecureDepositMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Confirm3dSecureDeposit"

  override fun id(): String = "7b2880acc09f81cf4be79784eea52e3ebe911485a06be2ba50988bcc37e277c1"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Confirm3dSecureDepositMutation) return false

    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "Confirm3dSecureDepositMutation(input=$input)"

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template; the ! makes the variable required.
     */
    val OPERATION_DOCUMENT: String =
        "mutation Confirm3dSecureDeposit(${'$'}input: Confirm3dSecureDepositInput!) { confirm3dSecureDeposit(input: ${'$'}input) { result } }"
  }
}
