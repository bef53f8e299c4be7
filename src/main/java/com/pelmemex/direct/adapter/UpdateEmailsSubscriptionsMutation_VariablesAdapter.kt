/*
 * Serializes the email-subscriptions mutation's variables as a single input field holding a nested
 * object. fromJson always throws IllegalStateException, so this adapter can only write.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.UpdateEmailsSubscriptionsMutation
import com.pelmemex.direct.type.adapter.AccountSettingsUpdateInput_InputAdapter

public object UpdateEmailsSubscriptionsMutation_VariablesAdapter : Adapter<UpdateEmailsSubscriptionsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateEmailsSubscriptionsMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEmailsSubscriptionsMutation,
  ) {
    // Writes just the name and value, so the caller must already have opened the enclosing JSON
    // object on the writer; input goes through obj() without nullable(), so it is written as a
    // nested object.
    writer.name("input")
    AccountSettingsUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
