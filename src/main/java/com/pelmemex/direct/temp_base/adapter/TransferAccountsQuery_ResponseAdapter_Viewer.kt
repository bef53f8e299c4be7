/*
 * Converts the viewer object, which holds only profile, between JSON and
 * TransferAccountsQuery.Viewer2. It links the Data adapter above it to the Profile adapter below
 * it.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.TransferAccountsQuery

object TransferAccountsQuery_ResponseAdapter_Viewer : Adapter<TransferAccountsQuery.Viewer2> {
  private val RESPONSE_NAMES: List<String> = listOf("profile")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferAccountsQuery.Viewer2 {
    var profile: TransferAccountsQuery.Profile2? = null
    // A missing or null profile yields a Viewer2 whose profile is null rather than an error. The
    // loop ends at the first name selectName does not match.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> profile = TransferAccountsQuery_ResponseAdapter_Profile.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TransferAccountsQuery.Viewer2(profile = profile)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferAccountsQuery.Viewer2) {
    writer.name("profile")
    TransferAccountsQuery_ResponseAdapter_Profile.obj().nullable()
        .toJson(writer, customScalarAdapters, value.profile)
  }
}
