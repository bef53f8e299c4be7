/*
 * Maps ResultStatusEnum2 to and from JSON strings. Reading takes the next string and resolves it
 * with safeValueOf, and writing emits rawValue.
 */
package com.pelmemex.feature.wallet.change_currency.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.wallet.ResultStatusEnum2

public object ResultStatusEnum_ResponseAdapter : Adapter<ResultStatusEnum2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResultStatusEnum2 {
    // A null token here fails with NullPointerException through !!. Nullable positions must wrap
    // this adapter.
    val rawValue = reader.nextString()!!
    return ResultStatusEnum2.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResultStatusEnum2,
  ) {
    writer.value(value.rawValue)
  }
}
