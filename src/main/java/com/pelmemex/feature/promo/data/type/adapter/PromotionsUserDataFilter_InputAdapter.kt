/*
 * Serializes PromotionsUserDataFilter as a GraphQL input; it cannot be read back.
 */
package com.pelmemex.feature.promo.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.promo.data.type.PromotionsUserDataFilter

/** Writes the filter's fields; it has none, so the object stays empty. */
public object PromotionsUserDataFilter_InputAdapter : Adapter<PromotionsUserDataFilter> {
    /**
     * Input objects are only ever written, so reading one throws IllegalStateException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromotionsUserDataFilter = throw IllegalStateException("Input type used in output position")

    /**
     * Writes nothing itself; wrapped in obj(), the filter goes out as {}.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PromotionsUserDataFilter) {
    }
}
