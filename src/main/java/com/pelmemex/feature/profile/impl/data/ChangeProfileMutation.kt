/*
 * Describes the GraphQL mutation that saves profile changes, in the shape Apollo's runtime
 * expects. The client takes the constant id, document and name from the companion object. It
 * writes input through the generated variables adapter and decodes the reply into Data with the
 * shared ADAPTER. Equality and hashing depend only on input, so two mutations built from equal
 * inputs behave as the same operation.
 */
package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ChangeProfileMutation_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.adapter.ChangeProfileMutation_VariablesAdapter
import unnamed.ChangeProfile
import unnamed.ChangeProfileField
import unnamed.ChangeProfileInput
import unnamed.StringFormatter

class ChangeProfileMutation(@JvmField val input: ChangeProfileInput
) : Mutation<ChangeProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter and passes this so that adapter can read input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) = ChangeProfileMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Returns a newly built field on each call, with two empty lists and the root type name
   * Mutation.
   */
  override fun rootField(): CompiledField = StringFormatter.buildField(ChangeProfileField.root, emptyList(), emptyList(), rootType = "Mutation")

  data class Data(
      val changeProfile: ChangeProfile?
  ) : Mutation.Data

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeProfileMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    // Matches equals, which also looks only at input.
    return input.hashCode()
  }

  override fun toString(): String {
    return "ChangeProfileMutation(input=$input)"
  }

  companion object {
    @JvmField
    val ADAPTER: ObjectAdapter<Data> = ChangeProfileMutation_ResponseAdapter.Data.obj()

    val OPERATION_ID: String = "7c17fe472a451ef298133c7afe22dc1ef394c4c7e0f0fd81f8330c4935976749"

    val OPERATION_DOCUMENT: String =
        "mutation ChangeProfile(\$input: ChangeProfileInput!) { changeProfile(input: \$input) { result } }"

    val OPERATION_NAME: String = "ChangeProfile"

    // Builds the root field once at class load; the result is not kept.
    init {
      val firstList = emptyList<Nothing>()
      val secondList = emptyList<Nothing>()
      emptyList<Nothing>()
      StringFormatter.buildField(ChangeProfileField.root, firstList, secondList)
    }
  }
}
