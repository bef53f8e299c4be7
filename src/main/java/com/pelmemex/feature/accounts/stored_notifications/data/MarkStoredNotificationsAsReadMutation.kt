/*
 * Describes the GraphQL mutation that marks stored notifications as read, and gives Apollo what it
 * needs to run it: the operation text, name and identifier, a variables writer and a response
 * parser. The input object is sent as the single required variable. The reply decodes into Data,
 * which holds a nullable wrapper carrying a result status.
 */
package com.pelmemex.feature.accounts.stored_notifications.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.stored_notifications.data.adapter.MarkStoredNotificationsAsReadMutation_ResponseAdapter
import com.pelmemex.feature.accounts.stored_notifications.data.adapter.MarkStoredNotificationsAsReadMutation_VariablesAdapter
import app.graphql.schema2.MarkStoredNotificationsAsReadInput
import graphql.schema.ResultStatus
import app.graphql.types.RootMutationType
import selections.MarkStoredNotificationsAsReadMutationSelections

public data class MarkStoredNotificationsAsReadMutation(
  public val input: MarkStoredNotificationsAsReadInput,
) : Mutation<MarkStoredNotificationsAsReadMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "MarkStoredNotificationsAsRead"

  public override fun adapter(): Adapter<Data> = MarkStoredNotificationsAsReadMutation_ResponseAdapter.Data.obj()

  /**
   * Fixed identifier for the operation, returned unchanged; Apollo can send it in place of the
   * full document text.
   */
  public override fun id(): String = "93b212b52b96cbcd844f86fa858321a62ead1a853a5dd8f39a91a889ac06a0b0"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes only the input variable, through a variables adapter that supports writing but not
    // reading.
    MarkStoredNotificationsAsReadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      RootMutationType.type).selections(MarkStoredNotificationsAsReadMutationSelections.__root).build()

  /**
   * Top-level reply; the field is null when the server sends null for it or leaves the key out.
   */
  public data class Data(
    public val markStoredNotificationsAsRead: MarkStoredNotificationsAsRead?,
  ) : Mutation.Data

  public data class MarkStoredNotificationsAsRead(
    public val result: ResultStatus,
  )

  public companion object {
    /**
     * The text is rebuilt on each access. ${"$"} and ${'$'} both produce a literal dollar sign, so
     * the variable reads $input: MarkStoredNotificationsAsReadInput!, meaning a non-null input.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation MarkStoredNotificationsAsRead(${"$"}input: MarkStoredNotificationsAsReadInput!)" +
          " { markStoredNotificationsAsRead(input: ${'$'}input) { result } }"
  }
}
