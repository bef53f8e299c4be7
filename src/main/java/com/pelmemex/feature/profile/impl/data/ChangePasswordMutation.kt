/*
 * Describes the GraphQL mutation that changes the profile password, in the shape Apollo's runtime
 * expects. The constant id, document and name come from the companion object. The wrapped input is
 * written out by the generated variables adapter, and the reply is read into Data by the shared
 * ADAPTER. Equality and hashing both depend on the whole input, so equal inputs give equal
 * operations with equal hash codes.
 */
package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ChangePasswordMutation_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.adapter.ChangePasswordMutation_VariablesAdapter
import unnamed.ChangePasswordField
import unnamed.ChangeProfilePassword
import unnamed.ChangeProfilePasswordInput
import unnamed.StringFormatter

class ChangePasswordMutation(@JvmField val input: ChangeProfilePasswordInput
) : Mutation<ChangePasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which takes input from it and writes it under
   * the $input name declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) = ChangePasswordMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Creates a CompiledField on each call, marking the root type as Mutation and passing two empty
   * lists.
   */
  override fun rootField(): CompiledField = StringFormatter.buildField(ChangePasswordField.root, emptyList(), emptyList(), rootType = "Mutation")

  data class Data(
      val changeProfilePassword: ChangeProfilePassword?
  ) : Mutation.Data

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangePasswordMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    // Consistent with equals, because both use nothing but input.
    return input.hashCode()
  }

  override fun toString(): String {
    return "ChangePasswordMutation(input=$input)"
  }

  companion object {
    @JvmField
    val ADAPTER: ObjectAdapter<Data> = ChangePasswordMutation_ResponseAdapter.Data.obj()

    val OPERATION_ID: String = "9ff51b17e721d469adb0b1d42be6e12de34563cd52f5ef40b2db92807be1e209"

    val OPERATION_DOCUMENT: String =
        "mutation ChangePassword(\$input: ProfileChangePasswordInput!) { changeProfilePassword(input: \$input) { status } }"

    val OPERATION_NAME: String = "ChangePassword"

    // Builds the root field once at class load; the result is not kept.
    init {
      val firstList = emptyList<Nothing>()
      val secondList = emptyList<Nothing>()
      emptyList<Nothing>()
      StringFormatter.buildField(ChangePasswordField.root, firstList, secondList)
    }
  }
}
