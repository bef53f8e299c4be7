/*
 * Apollo adapter for the GetStoredNotificationsInput GraphQL input type, registered as a singleton
 * object so generated operations can share it without creating instances.
 */
package com.pelmemex.feature.accounts.stored_notifications.data.type.adapter

import app.graphql.schema2.GetStoredNotificationsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetStoredNotificationsInput_InputAdapter : Adapter<GetStoredNotificationsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoredNotificationsInput {
    // Input types only travel from client to server, so reading one from a response is rejected
    // outright instead of being parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetStoredNotificationsInput) {
    throw NullPointerException()
  }
}
