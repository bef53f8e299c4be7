/*
 * Turns transfer details into three required JSON name/value pairs, with no Optional checks. The
 * two enum fields are written as strings by the enum adapters in this package.
 */
package com.pelmemex.direct.type.adapter

import app.auth.WithdrawalRequestTransferDetails
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object WithdrawalRequestTransferDetails_InputAdapter : Adapter<WithdrawalRequestTransferDetails> {
  /**
   * Always throws IllegalStateException, because this input type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalRequestTransferDetails {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalRequestTransferDetails,
  ) {
    writer.name("transferEntityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transferEntityId)
    writer.name("transferEntityType")
    // Only the enum adapter's toJson is used here, which writes rawValue; its reading side plays
    // no part.
    WithdrawalRequestTransferOptionsEntityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.transferEntityType)
    writer.name("type")
    WithdrawalVariantsTransferType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
