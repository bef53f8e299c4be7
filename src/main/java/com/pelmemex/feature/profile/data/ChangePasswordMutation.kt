/*
 * Describes the ChangePassword GraphQL mutation for Apollo, which sends a profile password-change
 * input and reads back an optional status. Apollo writes the input through the variables adapter
 * and parses the response with the response adapter into Data. id() returns a fixed hash that
 * identifies the operation alongside the document text. Equality and hashing use only the input,
 * so two instances with equal inputs count as the same operation.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ChangePasswordMutation_ResponseAdapter
import com.pelmemex.feature.profile.data.adapter.ChangePasswordMutation_VariablesAdapter
import app.api.schema.ProfileChangePasswordInput
import app.api.schema.ProfileChangePasswordStatus
import app.api.schema.RootMutationType
import ec.ChangeProfilePasswordRoot

class ChangePasswordMutation(
  val input: ProfileChangePasswordInput
) : Mutation<ChangePasswordMutation.Data> {
  override fun id(): String = "9ff51b17e721d469adb0b1d42be6e12de34563cd52f5ef40b2db92807be1e209"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ChangePassword"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    ChangePasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangePasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type).selections(ChangeProfilePasswordRoot.INSTANCE.__root).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangePasswordMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "ChangePasswordMutation(input=$input)"

  /**
   * Both levels are nullable, so callers must handle a missing result as well as a missing status.
   */
  data class Data(
    val changeProfilePassword: ChangeProfilePassword?
  ) : Mutation.Data

  data class ChangeProfilePassword(
    val status: ProfileChangePasswordStatus?
  )

  companion object {
    /**
     * The getter rebuilds the string on each access. The ${'$'} template yields a literal dollar
     * sign for the GraphQL variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangePassword(${'$'}input: ProfileChangePasswordInput!) { changeProfilePassword(input: ${'$'}input) { status } }"
  }
}
