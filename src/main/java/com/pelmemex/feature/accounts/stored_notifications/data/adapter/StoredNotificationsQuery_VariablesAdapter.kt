/*
 * Writes the query's variables as JSON for the request and refuses to read them back. The only
 * variable is input, and it is written solely when the caller has set it.
 */
package com.pelmemex.feature.accounts.stored_notifications.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pelmemex.feature.accounts.stored_notifications.data.StoredNotificationsQuery
import com.pelmemex.feature.accounts.stored_notifications.data.type.adapter.GetStoredNotificationsInput_InputAdapter

public object StoredNotificationsQuery_VariablesAdapter : Adapter<StoredNotificationsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoredNotificationsQuery {
    // Variables are write-only here, so parsing them always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoredNotificationsQuery,
  ) {
    // An absent input is left out of the variables entirely.
    if (value.input is Optional.Present) {
      writer.name("input")
      // present() unwraps Optional.Present and nullable() lets the wrapped value be null. So
      // Present(null) writes "input": null, while a non-null value is written as an object through
      // obj().
      GetStoredNotificationsInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.input)
    }
  }
}
