/*
 * Writes the mutation's variables as JSON for the request; reading them back is not supported.
 */
package com.pelmemex.feature.accounts.stored_notifications.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.stored_notifications.data.MarkStoredNotificationsAsReadMutation
import com.pelmemex.feature.accounts.stored_notifications.data.type.adapter.MarkStoredNotificationsAsReadInput_InputAdapter

public object MarkStoredNotificationsAsReadMutation_VariablesAdapter :
    Adapter<MarkStoredNotificationsAsReadMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarkStoredNotificationsAsReadMutation {
    // Variables are only ever serialized, so any attempt to parse them fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkStoredNotificationsAsReadMutation,
  ) {
    // The input key is written on every call because input is non-null; obj() wraps the fields
    // written by the input adapter in braces.
    writer.name("input")
    MarkStoredNotificationsAsReadInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
