/*
 * Apollo query with no variables that asks whether the current viewer may retake the
 * appropriateness survey. Apollo calls document(), id() and name() to build the request and
 * adapter() to parse the JSON reply into Data. The nested Data, Viewer, Profile, Permissions and
 * AppropriatenessRetesting classes follow the shape of the query text one level each. rootField()
 * gives the same selection tree as compiled metadata.
 */
package com.pelmemex.feature.survey.mivifen.data.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.mivifen.data.model.adapter.AppropriatenessRetestingQuery_ResponseAdapter
import com.pelmemex.feature.survey.mivifen.data.model.selections.AppropriatenessRetestingQuerySelections
import com.pelmemex.feature.survey.mivifen.data.model.type.AppropriatenessRetestingPermissionReasonEnum
import com.pelmemex.feature.survey.mivifen.data.model.type.RootQuery

/**
 * Check if user has permissions to retest the appropriateness survey
 */
class AppropriatenessRetestingQuery() : Query<AppropriatenessRetestingQuery.Data> {
    companion object {
        /**
         * Returned by id(). Apollo can use it to identify the operation without sending the full
         * document, as with persisted queries.
         */
        const val OPERATION_ID: String = "88e3fc1187bfe5c52dea10226cb0315ffe707e853e433978251df6b4e08eb4bc"
        val OPERATION_DOCUMENT: String
            get() = "query AppropriatenessRetesting { viewer { profile { permissions { appropriatenessRetesting { isAllowed reason availableAt } } } } }"
        const val OPERATION_NAME: String = "AppropriatenessRetesting"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The generated response adapter reads a JSON object into Data. obj() wraps it so that it
     * consumes a whole object.
     */
    override fun adapter(): Adapter<Data> = AppropriatenessRetestingQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as RootQuery. Its children come from the generated
     * selections, which mirror OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQuery.type)
        .selections(AppropriatenessRetestingQuerySelections.__root).build()

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * With no variables, any two instances stand for the same request. So equality and hashCode
     * depend only on the class.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Only isAllowed is non-null. Every level from Viewer down is nullable, so a caller must check
     * each one before reading these fields.
     */
    data class AppropriatenessRetesting(
        val isAllowed: Boolean,
        val reason: AppropriatenessRetestingPermissionReasonEnum?,
        val availableAt: String?
    )

    data class Data(
        val viewer: Viewer?
    ) : Query.Data

    data class Permissions(
        val appropriatenessRetesting: AppropriatenessRetesting?
    )

    data class Profile(
        val permissions: Permissions?
    )

    data class Viewer(
        val profile: Profile?
    )
}
