/*
 * Writes the two filter variables of a BannersCollectionQuery as JSON, whereInapp first and
 * whereBanners second. Each value passes through the Present, Nullable and Object adapters, so a
 * null filter is written as JSON null.
 */
package com.pelmemex.feature.promo.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.pelmemex.feature.promo.impl.data.BannersCollectionQuery
import com.pelmemex.feature.promo.impl.data.type.adapter.BannerLargeFilter_InputAdapter
import com.pelmemex.feature.promo.impl.data.type.adapter.InAppBannersStyleFilter_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object BannersCollectionQuery_VariablesAdapter {
    /**
     * Writes only name/value pairs, so the caller must open the enclosing JSON object before this
     * call and close it afterwards.
     */
    fun serializeVariables(
        writer: JsonWriter,
        value: BannersCollectionQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("whereInapp")
        PresentAdapter(NullableAdapter(ObjectAdapter(InAppBannersStyleFilter_InputAdapter, false)))
            .toJson(writer, customScalarAdapters, value.whereInapp)
        writer.name("whereBanners")
        PresentAdapter(NullableAdapter(ObjectAdapter(BannerLargeFilter_InputAdapter, false)))
            .toJson(writer, customScalarAdapters, value.whereBanners)
    }
}
