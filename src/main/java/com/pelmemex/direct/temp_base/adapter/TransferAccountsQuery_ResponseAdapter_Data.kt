/*
 * Reads and writes the top level of the TransferAccountsQuery response, whose only key is viewer.
 * Parsing hands the viewer object to TransferAccountsQuery_ResponseAdapter_Viewer, which reaches
 * Profile and then the account, wallet and payment lists, so one call here walks the whole tree.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.TransferAccountsQuery

object TransferAccountsQuery_ResponseAdapter_Data : Adapter<TransferAccountsQuery.Data2> {
  /**
   * selectName returns an index into this list, so branch 0 in fromJson means viewer. If the
   * viewer key is missing, viewer stays null.
   */
  private val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferAccountsQuery.Data2 {
    var viewer: TransferAccountsQuery.Viewer2? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = TransferAccountsQuery_ResponseAdapter_Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TransferAccountsQuery.Data2(viewer = viewer)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferAccountsQuery.Data2) {
    writer.name("viewer")
    TransferAccountsQuery_ResponseAdapter_Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
  }
}
