/*
 * Writes the mutation's variables as JSON: the single variable, input, goes under the key "input".
 */
package com.pelmemex.feature.settings.email_subscriptions.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.settings.email_subscriptions.impl.data.UpdateEmailsSubscriptionsMutation
import com.pelmemex.feature.settings.email_subscriptions.impl.data.type.adapter.AccountSettingsUpdateInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

public object UpdateEmailsSubscriptionsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateEmailsSubscriptionsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // ObjectAdapter puts the object braces around the fields that the account settings input
    // adapter writes for value.input.
    ObjectAdapter(AccountSettingsUpdateInput_InputAdapter.instance, false).toJson(writer, customScalarAdapters, value.input)
  }
}
