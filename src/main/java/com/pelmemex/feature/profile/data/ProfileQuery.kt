/*
 * Defines an Apollo query with no variables that fetches the viewer's profile status, uuid, email,
 * country, authority and appropriatenessStatus, and holds the parsed reply in nested Data, Viewer
 * and Profile classes. document() and id() describe the operation to the server, adapter() parses
 * the reply, and rootField() supplies a selection tree built elsewhere.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfileQuery_ResponseAdapter
import ec.ViewerProfileStatusRoot
import app.api.schema.RootQueryType

class ProfileQuery : Query<ProfileQuery.Data> {
    override fun adapter(): Adapter<Data> = ProfileQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * All instances are interchangeable because the query has no arguments, so equality depends
     * only on the class and the hash is a constant.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == ProfileQuery::class

    override fun hashCode(): Int = ProfileQuery::class.hashCode()

    override fun id(): String = "4abd0ece2e640a7b65f20737d9f41a187fe9a30b083a6202608d51b4c2a7eca2"

    override fun name(): String = "Profile"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQueryType.type)
            .selections(ViewerProfileStatusRoot.INSTANCE.__root)
            .build()

    // The operation takes no variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query Profile { viewer { profile { status uuid email country authority appropriatenessStatus } } }"
    }

    public data class Data(val viewer: Viewer?) : Query.Data
    public data class Viewer(val profile: Profile?)
    /**
     * Every property is a nullable String, so a null value in the reply can be held for any of
     * them.
     */
    public data class Profile(
        val status: String?,
        val uuid: String?,
        val email: String?,
        val country: String?,
        val authority: String?,
        val appropriatenessStatus: String?
    )
}
