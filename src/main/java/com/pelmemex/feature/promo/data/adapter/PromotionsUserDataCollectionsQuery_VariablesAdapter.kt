/*
 * Writes PromotionsUserDataCollectionsQuery's variables from its where property; reading variables
 * back is not supported.
 */
package com.pelmemex.feature.promo.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pelmemex.feature.promo.data.PromotionsUserDataCollectionsQuery
import com.pelmemex.feature.promo.data.type.adapter.PromotionsUserDataFilter_InputAdapter

object PromotionsUserDataCollectionsQuery_VariablesAdapter : Adapter<PromotionsUserDataCollectionsQuery> {
    /**
     * Throws on every call; this adapter only serializes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsUserDataCollectionsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsUserDataCollectionsQuery) {
        // An absent filter is left out of the variables.
        if (value.where is Optional.Present) {
            // The name is written only in this branch, so an absent filter leaves no key behind.
            writer.name("where")
            // present() unwraps the Optional, and obj() puts the filter's fields inside a JSON
            // object.
            PromotionsUserDataFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.where)
        }
    }
}
