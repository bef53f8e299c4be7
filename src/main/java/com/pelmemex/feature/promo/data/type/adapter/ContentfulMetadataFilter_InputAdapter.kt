/*
 * Apollo JSON adapter for the ContentfulMetadataFilter GraphQL input type, kept as one stateless
 * object that all callers share.
 */
package com.pelmemex.feature.promo.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphqltype.ContentfulMetadataFilter

public object ContentfulMetadataFilter_InputAdapter : Adapter<ContentfulMetadataFilter> {
  /**
   * Input types are only sent to the server and never parsed from a response, so any read fails at
   * once instead of returning a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentfulMetadataFilter = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentfulMetadataFilter,
  ): Unit = throw NullPointerException()
}
