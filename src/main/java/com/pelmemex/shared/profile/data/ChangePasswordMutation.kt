/*
 * Describes the ChangePassword GraphQL mutation for the Apollo client. An instance carries one
 * ProfileChangePasswordInput, and the variables adapter serializes it when the request is built.
 * The reply is parsed through the response adapter and the compiled selection tree into
 * ChangePasswordData. The id, document and name all come from fixed companion constants, so every
 * instance reports the same operation and differs only in its input.
 */
package com.pelmemex.shared.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.shared.profile.data.adapter.ChangePasswordMutation_ResponseAdapter
import com.pelmemex.shared.profile.data.adapter.ChangePasswordMutation_VariablesAdapter
import ec.ChangeProfilePasswordRoot
import app.api.schema.RootMutationType as MutationRoot
import app.api.schema.ProfileChangePasswordInput
import app.api.schema.ProfileChangePasswordStatus
import java.io.IOException

data class ChangePasswordMutation(
  val input: ProfileChangePasswordInput
) : Mutation<ChangePasswordMutation.ChangePasswordData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation to the variables adapter, which reads input from it; IOException
    // from the writer propagates to the caller.
    ChangePasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read a JSON object; both changeProfilePassword and its status are
   * nullable, so a reply can lack a status at either level.
   */
  override fun adapter(): Adapter<ChangePasswordData> = ChangePasswordMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed MutationRoot; its selections must describe the same
   * fields as the document text, changeProfilePassword with status.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type).selections(ChangeProfilePasswordRoot.INSTANCE.__root).build()

  /**
   * changeProfilePassword
   */
  data class ChangeProfilePassword(
    val status: ProfileChangePasswordStatus?
  )

  data class ChangePasswordData(
    /**
     * changeProfilePassword
     */
    val changeProfilePassword: ChangeProfilePassword?
  ) : Mutation.Data {
    // Printed under the operation's Data type name
    override fun toString(): String = "Data(changeProfilePassword=$changeProfilePassword)"
  }

  companion object {
    /**
     * Fixed identifier that Apollo can send in place of the full document when persisted queries
     * are used.
     */
    const val OPERATION_ID: String = "9ff51b17e721d469adb0b1d42be6e12de34563cd52f5ef40b2db92807be1e209"

    val OPERATION_DOCUMENT: String
      get() = "mutation ChangePassword($" + "input: ProfileChangePasswordInput!) { changeProfilePassword(input: $" + "input) { status } }"

    const val OPERATION_NAME: String = "ChangePassword"
  }
}
