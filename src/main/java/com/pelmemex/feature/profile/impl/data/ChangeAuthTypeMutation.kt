/*
 * Describes the GraphQL mutation that changes the profile's auth type, in the shape Apollo's
 * runtime expects. The runtime reads the fixed id, document and name from the companion object. It
 * writes the single input variable through the generated variables adapter and parses the reply
 * into Data through the shared ADAPTER. Two instances count as equal exactly when their inputs are
 * equal.
 */
package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ChangeAuthTypeMutation_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.adapter.ChangeAuthTypeMutation_VariablesAdapter
import unnamed.ChangeAuthType
import unnamed.ChangeAuthTypeField
import app.auth.ChangeAuthTypeInput
import unnamed.StringFormatter

class ChangeAuthTypeMutation(@JvmField val input: ChangeAuthTypeInput
) : Mutation<ChangeAuthTypeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this to the variables adapter, which reads input from it; withDefaultValues is
   * forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) = ChangeAuthTypeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Builds a new CompiledField on every call, from the root field, two empty lists and the root
   * type name Mutation.
   */
  override fun rootField(): CompiledField = StringFormatter.buildField(ChangeAuthTypeField.root, emptyList(), emptyList(), rootType = "Mutation")

  data class Data(
      val changeAuthType: ChangeAuthType?
  ) : Mutation.Data

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeAuthTypeMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashes only input.authType, so mutations whose inputs differ in other fields share a hash
    // code, while equals still compares the whole input.
    return input.authType.hashCode()
  }

  override fun toString(): String {
    return "ChangeAuthTypeMutation(input=$input)"
  }

  companion object {
    @JvmField
    val ADAPTER: ObjectAdapter<Data> = ChangeAuthTypeMutation_ResponseAdapter.Data.obj()

    val OPERATION_ID: String = "bdd8a352316af3d884b992dd6a51c69884ed8cfd013e09ac8bb7d8ae34f161ca"

    val OPERATION_DOCUMENT: String =
        "mutation ChangeAuthType(\$input: ChangeAuthTypeInput!) { changeAuthType(input: \$input) { result } }"

    val OPERATION_NAME: String = "ChangeAuthType"

    // Builds the root field once at class load; the result is not kept.
    init {
      val firstList = emptyList<Nothing>()
      val secondList = emptyList<Nothing>()
      emptyList<Nothing>()
      StringFormatter.buildField(ChangeAuthTypeField.root, firstList, secondList)
    }
  }
}
