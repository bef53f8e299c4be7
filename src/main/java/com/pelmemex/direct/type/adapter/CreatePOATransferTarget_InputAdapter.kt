/*
 * Writes one end of a transfer as an accountId string plus an accountType enum, as pairs inside an
 * object the caller opens. CreatePOATransferInput_InputAdapter nests it this way for both "from"
 * and "to".
 */
package com.pelmemex.direct.type.adapter

import app.auth.CreatePOATransferTarget as CreatePoaTransferTarget
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object CreatePOATransferTarget_InputAdapter : Adapter<CreatePoaTransferTarget> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePoaTransferTarget {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePoaTransferTarget,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.accountId)
    writer.name("accountType")
    // The enum is written as its raw string through the enum adapter, which can also read it back,
    // unlike this input adapter.
    CreatePOATransferAccountTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters,
        `value`.accountType)
  }
}
