/*
 * Stateless singleton that fulfils the Apollo Kotlin Adapter contract for the
 * ContentfulMetadataConceptsDescendantsFilter input type, so every caller shares one instance.
 */
package com.pelmemex.feature.promo.data.type.adapter

import type.ContentfulMetadataConceptsDescendantsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentfulMetadataConceptsDescendantsFilter_InputAdapter : Adapter<ContentfulMetadataConceptsDescendantsFilter> {
    /**
     * Input types only travel in requests, so parsing one from a response always fails here, and
     * the reader is never consumed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentfulMetadataConceptsDescendantsFilter {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ContentfulMetadataConceptsDescendantsFilter) {
        throw NullPointerException()
    }
}
