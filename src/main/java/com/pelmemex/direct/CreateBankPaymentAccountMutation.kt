/*
 * Describes the GraphQL mutation that creates a bank payment account from a
 * CreateBankPaymentAccount input and returns the new record's id. Apollo writes the input through
 * serializeVariables and the variables adapter, sends the text in OPERATION_DOCUMENT or the fixed
 * id(), and decodes the reply via adapter() into Data2. Data2 wraps a nullable result, while the
 * result itself carries a non-null id string. Each class compares and hashes on its one property,
 * so mutations built from equal inputs are equal.
 */
package com.pelmemex.direct

import app.auth.CreateBankPaymentAccount as CreateBankPaymentAccountInput
import app.auth.RootMutationType
import app.graphql.queries2.CreateBankPaymentAccountMutation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.CreateBankPaymentAccountMutation_ResponseAdapter
import com.pelmemex.direct.adapter.CreateBankPaymentAccountMutation_VariablesAdapter

class CreateBankPaymentAccountMutation(
  val input: CreateBankPaymentAccountInput
) : Mutation<CreateBankPaymentAccountMutation.Data2> {
  class CreateBankPaymentAccountResult(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateBankPaymentAccountResult) return false

      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "CreateBankPaymentAccount(id=$id)"
  }

  class Data2(
    val createBankPaymentAccount: CreateBankPaymentAccountResult?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data2) return false

      if (createBankPaymentAccount != other.createBankPaymentAccount) return false
      return true
    }

    /**
     * When the reply has no createBankPaymentAccount object the field is null and hashes to 0, the
     * same as any other Data2 with a null result.
     */
    override fun hashCode(): Int = createBankPaymentAccount.hashCode()

    override fun toString(): String = "Data(createBankPaymentAccount=$createBankPaymentAccount)"
  }

  override fun adapter(): Adapter<Data2> = CreateBankPaymentAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type).selections(CreateBankPaymentAccountMutation2.INSTANCE.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateBankPaymentAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateBankPaymentAccount"

  override fun id(): String = "f503d7ce11739fd2d4c6a7884e3debdc9a6e37749e06bf560eef28f11962cffc"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateBankPaymentAccountMutation) return false

    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "CreateBankPaymentAccountMutation(input=$input)"

  companion object {
    /**
     * ${'$'} inserts a literal dollar sign, since a bare $ would begin a Kotlin string template;
     * the ! marks the variable required, matching the non-null input property.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CreateBankPaymentAccount(${'$'}input: CreateBankPaymentAccount!) { createBankPaymentAccount(input: ${'$'}input) { id } }"
  }
}
