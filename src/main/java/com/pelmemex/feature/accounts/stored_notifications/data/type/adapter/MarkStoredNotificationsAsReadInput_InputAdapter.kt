/*
 * Apollo adapter that turns a MarkStoredNotificationsAsReadInput into request JSON, carrying the
 * ids of the notifications to mark as read; parsing it back from a response is refused.
 */
package com.pelmemex.feature.accounts.stored_notifications.data.type.adapter

import app.graphql.schema2.MarkStoredNotificationsAsReadInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MarkStoredNotificationsAsReadInput_InputAdapter : Adapter<MarkStoredNotificationsAsReadInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkStoredNotificationsAsReadInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MarkStoredNotificationsAsReadInput) {
    writer.name("notificationIds")
    // Only the field name and its value are written here, without opening or closing an object, so
    // for ids ["a","b"] the output is "notificationIds": ["a","b"].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.notificationIds)
  }
}
