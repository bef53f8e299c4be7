/*
 * Converts AccountTopUpEnum to and from its JSON string form.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import unnamed.JsonReaders
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import app.trading.schema.AccountTopUpEnum

public object AccountTopUpEnum_ResponseAdapter : ResponseAdapter<AccountTopUpEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTopUpEnum {
    val rawValue = JsonReaders.readString(reader, customScalarAdapters);
    // Any string other than "error" or "success", including new server values, becomes UNKNOWN__
    // rather than failing.
    return when(rawValue) {
      "error" -> AccountTopUpEnum.error
      "success" -> AccountTopUpEnum.success
      else -> AccountTopUpEnum.UNKNOWN__
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountTopUpEnum,
  ) {
    // Writes the enum's rawValue string, the same text fromJson matches on.
    writer.value(value.rawValue)
  }
}
