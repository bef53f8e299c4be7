/*
 * Singleton Apollo Adapter for the ContentfulMetadataConceptsFilter input type, holding no state
 * between calls.
 */
package com.pelmemex.feature.promo.data.type.adapter

import type.ContentfulMetadataConceptsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentfulMetadataConceptsFilter_InputAdapter : Adapter<ContentfulMetadataConceptsFilter> {
    /**
     * Always throws instead of reading, because an input type should never appear in response
     * data. The reader is left untouched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentfulMetadataConceptsFilter {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ContentfulMetadataConceptsFilter) {
        throw NullPointerException()
    }
}
