/*
 * Converts the ChangeWalletCurrencyPermissionReason enum to and from its JSON string form. Reading
 * passes the next string token through safeValueOf, and writing emits the enum's rawValue.
 */
package com.pelmemex.feature.wallet.change_currency.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.wallet.ChangeWalletCurrencyPermissionReason

public object ChangeWalletCurrencyPermissionReason_ResponseAdapter :
    Adapter<ChangeWalletCurrencyPermissionReason> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeWalletCurrencyPermissionReason {
    // If nextString yields null, the !! throws NullPointerException. A nullable field therefore
    // needs a nullable wrapper around this adapter.
    val rawValue = reader.nextString()!!
    return ChangeWalletCurrencyPermissionReason.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeWalletCurrencyPermissionReason,
  ) {
    writer.value(value.rawValue)
  }
}
