/*
 * Defines an Apollo query with no variables that requests the viewer's profile poaRelations list
 * and maps the reply into the nested Data, Viewer, Profile and PoaRelation classes. Apollo sends
 * the operation using document() and id(), parses the JSON reply with adapter(), and takes the
 * selection tree from rootField(). Both the response adapter and the selection set are supplied by
 * other objects.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfilePoaRelationsQuery_ResponseAdapter
import app.api.schema.RootQueryType
import ec.ViewerPoaRelationsRoot

class ProfilePoaRelationsQuery : Query<ProfilePoaRelationsQuery.Data> {
    override fun adapter(): Adapter<Data> = ProfilePoaRelationsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Without variables, every instance asks for exactly the same thing, so any two instances
     * compare equal and hashCode is a class-wide constant to match.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == ProfilePoaRelationsQuery::class

    override fun hashCode(): Int = ProfilePoaRelationsQuery::class.hashCode()

    override fun id(): String = "577fd34795c8b5050b23095ecb0cb1a49d636b10661c96d1a21a0fefa9b0c6ab"

    override fun name(): String = "ProfilePoaRelations"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQueryType.type)
            .selections(ViewerPoaRelationsRoot.INSTANCE.__root)
            .build()

    // The operation takes no variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query ProfilePoaRelations { viewer { profile { poaRelations { id clientId clientEmail attorneyId attorneyEmail freeMargin relationObjectCurrency relationObjectLogin } } } }"
    }

    public data class Data(val viewer: Viewer?) : Query.Data
    public data class Viewer(val profile: Profile?)
    /**
     * Both the list and each of its elements may be null, so callers have to check at both levels
     * before reading a relation.
     */
    public data class Profile(val poaRelations: List<PoaRelation?>?)
    public data class PoaRelation(
        val id: String?,
        val clientId: String?,
        val clientEmail: String?,
        val attorneyId: String?,
        val attorneyEmail: String?,
        val freeMargin: Double?,
        val relationObjectCurrency: String?,
        val relationObjectLogin: String?
    )
}
