/*
 * Describes the CloseAccount GraphQL mutation for Apollo, which carries one required
 * CloseAccountInput variable. serializeVariables hands the writing of input to the variables
 * adapter. The fixed document, ID and name come from the companion. Equality, hashing and toString
 * all go through input, so two mutations with equal inputs count as the same request.
 */
package com.pelmemex.feature.profile.closed.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.closed.impl.data.adapter.CloseAccountMutation_ResponseAdapter
import com.pelmemex.feature.profile.closed.impl.data.adapter.CloseAccountMutation_VariablesAdapter
import unnamed.CloseAccount
import unnamed.CloseAccountInput
import unnamed.CloseAccountOperation
import unnamed.StringFormatter

class CloseAccountMutation(
  val input: CloseAccountInput,
) : Mutation<CloseAccountMutation.Data> {
  @Suppress("ClassName")
  data class Data(
    val closeAccount: CloseAccount?,
  ) : Mutation.Data

  override fun adapter(): ObjectAdapter<Data> = responseAdapter

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passes this instance so that the adapter can read input from it.
    CloseAccountMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = StringFormatter.register(CloseAccountOperation, emptyList(), emptyList(), "Mutation")

  /**
   * && binds tighter than ||, so this reads as: the same instance, or another CloseAccountMutation
   * with an equal input.
   */
  override fun equals(other: Any?) = this === other || other is CloseAccountMutation &&
      input == other.input

  /**
   * Uses input alone, which keeps it consistent with equals.
   */
  override fun hashCode() = input.hashCode()

  override fun toString(): String = "CloseAccountMutation(input=$input)"

  companion object {
    const val OPERATION_ID: String =
        "d164b8c0a8c221db5dd5a87c845c528b887eab89bfe83cf0760bbc5375f80a74"

    /**
     * The \$ escape stops Kotlin string templating, so the text that is sent holds a literal
     * $input.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CloseAccount(\$input: CloseAccountInput!) { closeAccount(input: \$input) { result } }"

    val OPERATION_NAME: String = "CloseAccount"

    /**
     * Built once and shared by all instances.
     */
    private val responseAdapter: ObjectAdapter<Data> =
        CloseAccountMutation_ResponseAdapter.Data.obj()

    init {
      StringFormatter.register(
          CloseAccountOperation,
          emptyList(),
          emptyList(),
      )
    }
  }
}
