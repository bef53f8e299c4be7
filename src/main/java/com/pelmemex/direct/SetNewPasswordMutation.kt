/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that sends one ResetPasswordInput and
 * reads back a nullable status. The runtime calls serializeVariables to write the input, sends the
 * document() text, then parses the reply into Data through adapter(). rootField() gives the
 * compiled selection tree, rooted at the mutation type.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.SetNewPasswordMutation_ResponseAdapter
import com.pelmemex.direct.adapter.SetNewPasswordMutation_VariablesAdapter
import app.auth.ProfileChangePasswordStatusEnum
import app.auth.ResetPasswordInput
import app.auth.RootMutationType
import app.graphql.queries2.ResetPasswordRoot

data class SetNewPasswordMutation(
    val `input`: ResetPasswordInput
) : Mutation<SetNewPasswordMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so the reply is read as a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = SetNewPasswordMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "setNewPassword"

  override fun id(): String = "f2421d62e1feef38d02bb51ff59f17b78d3a2a09d6ad6d8db05fc46d5792a716"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this so the generated adapter reads the `input` property as the `$input` variable.
    SetNewPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type).selections(ResetPasswordRoot.instance.__root).build()

  /**
   * resetPassword is null whenever the server sends null for that field.
   */
  data class Data(
    val resetPassword: ResetPassword?
  ) : Mutation.Data

  data class ResetPassword(
    val status: ProfileChangePasswordStatusEnum?
  )

  companion object {
    /**
     * The getter builds the same literal on each call, and its single status selection must match
     * what the response adapter parses.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation setNewPassword(\$input: ResetPasswordInput!) { resetPassword(input: \$input) { status } }"
  }
}
