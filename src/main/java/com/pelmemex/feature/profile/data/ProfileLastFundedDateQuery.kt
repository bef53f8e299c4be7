/*
 * Defines an Apollo query, with no variables, that reads viewer.profile.lastFundedDate. Apollo
 * sends the text from document() or the fixed identifier from id(). It parses the reply through
 * adapter() into nested nullable Data, Viewer and Profile objects, and rootField() supplies the
 * selection tree, so a null at any level means the date is absent.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfileLastFundedDateQuery_ResponseAdapter

import app.api.schema.RootQueryType

import ec.ViewerLastFundedDateRoot

/**
 * Query to fetch the viewer's lastFundedDate field.
 */
class ProfileLastFundedDateQuery : Query<ProfileLastFundedDateQuery.Data> {

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query ProfileLastFundedDate { viewer { profile { lastFundedDate } } }"
    }

    override fun id(): String = "be995c83ac3e13a1197f77d7caa1d81fedbd61a8b76ab8c8a06692502d2ce7ce"

    override fun name(): String = "ProfileLastFundedDate"

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> =
        ProfileLastFundedDateQuery_ResponseAdapter.Data.obj()

    /**
     * The class holds no state and is final, so every instance equals every other. hashCode uses
     * the class, so equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == ProfileLastFundedDateQuery::class

    override fun hashCode(): Int = ProfileLastFundedDateQuery::class.hashCode()

    data class Data(val viewer: Viewer?) : Query.Data

    data class Viewer(val profile: Profile?)

    data class Profile(val lastFundedDate: String?)

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQueryType.type)
            .selections(ViewerLastFundedDateRoot.INSTANCE.__root)
            .build()

    /**
     * Writes nothing because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit
}
