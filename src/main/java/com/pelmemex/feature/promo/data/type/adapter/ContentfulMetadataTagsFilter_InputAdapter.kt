/*
 * Apollo adapter singleton for the ContentfulMetadataTagsFilter input type, which holds no state
 * and can be shared by any caller.
 */
package com.pelmemex.feature.promo.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphqltype.ContentfulMetadataTagsFilter

public object ContentfulMetadataTagsFilter_InputAdapter : Adapter<ContentfulMetadataTagsFilter> {
  /**
   * Deserialising is refused with IllegalStateException because this input type can only appear in
   * a request, so it is never read back from the server's JSON.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentfulMetadataTagsFilter = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentfulMetadataTagsFilter,
  ): Unit = throw NullPointerException()
}
