/*
 * Writes the query's variables as JSON; the only one is the optional "where" filter. The filter
 * body is encoded by PromotionsFilter_InputAdapter, wrapped so that it can be absent, present but
 * null, or present with a value.
 */
package com.pelmemex.feature.promo.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pelmemex.feature.promo.data.PromotionsCollectionQuery
import com.pelmemex.feature.promo.data.type.adapter.PromotionsFilter_InputAdapter

object PromotionsCollectionQuery_VariablesAdapter : Adapter<PromotionsCollectionQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsCollectionQuery {
        // Variables are only ever written, so reading them back is rejected.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsCollectionQuery) {
      // An Absent value omits the "where" key entirely, while Present(null) still writes it as
      // JSON null.
      if (value.where is Optional.Present) {
        writer.name("where")
        // present() unwraps the Optional, nullable() writes null for a null filter, and obj() adds
        // the braces around the filter's fields.
        PromotionsFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
      }
    }
}
