/*
 * Describes the CancelCloseAccount GraphQL mutation for Apollo. The operation takes no variables
 * and sends the fixed document and ID held in the companion. Replies are parsed into Data through
 * a response adapter built once. Because there are no variables, equality and hashing depend only
 * on the class.
 */
package com.pelmemex.feature.profile.closed.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.closed.impl.data.adapter.CancelCloseAccountMutation_ResponseAdapter
import unnamed.CancelCloseAccount
import unnamed.CancelCloseAccountOperation
import unnamed.StringFormatter

class CancelCloseAccountMutation :
  Mutation<CancelCloseAccountMutation.Data> {
  @Suppress("ClassName")
  data class Data(
    val cancelCloseAccount: CancelCloseAccount?,
  ) : Mutation.Data

  override fun adapter(): ObjectAdapter<Data> = responseAdapter

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the root field through StringFormatter.register, passing the operation, two empty lists
   * and the parent type name "Mutation".
   */
  override fun rootField(): CompiledField = StringFormatter.register(CancelCloseAccountOperation, emptyList(), emptyList(), "Mutation")

  /**
   * Every instance equals every other, matching hashCode below, so any two requests are
   * interchangeable.
   */
  override fun equals(other: Any?) = other != null && other::class == CancelCloseAccountMutation::class

  override fun hashCode() = CancelCloseAccountMutation::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "b4fcbdce854d471d6e696af4b8dc2acc0f86774539381ca9861ac699089bc401"

    val OPERATION_DOCUMENT: String =
        "mutation CancelCloseAccount { cancelCloseAccount { result } }"

    val OPERATION_NAME: String = "CancelCloseAccount"

    // Created once with the companion and shared by all instances through adapter().
    private val responseAdapter: ObjectAdapter<Data> =
        CancelCloseAccountMutation_ResponseAdapter.Data.obj()

    // Runs once, when the companion is first initialised, and registers the operation without a
    // type name.
    init {
      StringFormatter.register(
          CancelCloseAccountOperation,
          emptyList(),
          emptyList(),
      )
    }
  }
}
