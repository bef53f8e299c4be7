/*
 * Describes a variable-free GraphQL query that reads whether the viewer's profile allows
 * appropriateness retesting, along with a reason and an availableAt value. It has a shared
 * response adapter, an empty serializeVariables and equality based only on the class.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.survey.mivifen.impl.data.model.adapter.AppropriatenessRetestingQuery_ResponseAdapter
import unnamed.StringFormatter
import unnamed.ViewerData2

class AppropriatenessRetestingQuery(
) : Query<AppropriatenessRetestingQuery.Data> {
    companion object{
        val responseAdapter = AppropriatenessRetestingQuery_ResponseAdapter.Data.obj()
        init { StringFormatter.buildField(unnamed.AppropriatenessRetestingSchema,emptyList(),emptyList()) }
    }
    
    override fun id(): String = "88e3fc1187bfe5c52dea10226cb0315ffe707e853e433978251df6b4e08eb4bc"
    
    override fun document(): String = "query AppropriatenessRetesting { viewer { profile { permissions { appropriatenessRetesting { isAllowed reason availableAt } } } } }"
    
    override fun name(): String = "AppropriatenessRetesting"
    
    /**
     * Empty, because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
    }
    
    override fun adapter() = responseAdapter

    override fun rootField(): CompiledField =
        StringFormatter.buildField(unnamed.AppropriatenessRetestingSchema, emptyList(), emptyList())
    
    /**
     * Equality depends only on the class, so all instances compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    
    override fun hashCode(): Int = this::class.hashCode()
    
    /**
     * Only viewer is held at the top level. The permission values are nested under viewer, profile
     * and permissions, as in the document.
     */
    data class Data(
        val viewer: ViewerData2?
    ) : Query.Data
}
