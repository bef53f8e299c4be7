/*
 * Defines an Apollo query with no variables that asks whether the viewer's Spanish signed
 * acknowledgement is required and accepted, and models the reply as a chain of nested data classes
 * from Data down to SignedAcknowledgementForSpanish. document() and id() identify the operation,
 * adapter() turns the reply into Data, and rootField() hands over a selection tree taken from
 * another object.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfileRegulatoryDisclaimersQuery_ResponseAdapter
import ec.ViewerRegulatoryDisclaimersRoot
import app.api.schema.RootQueryType

class ProfileRegulatoryDisclaimersQuery : Query<ProfileRegulatoryDisclaimersQuery.Data> {
    override fun adapter(): Adapter<Data> = ProfileRegulatoryDisclaimersQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Any two instances are equal because no variables distinguish them, and hashCode returns the
     * class hash so that equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == ProfileRegulatoryDisclaimersQuery::class

    override fun hashCode(): Int = ProfileRegulatoryDisclaimersQuery::class.hashCode()

    override fun id(): String = "47f2f31601b46d568366f80fa48f36273f0d729ac47a217fc2ea1a078cf799f7"

    override fun name(): String = "ProfileRegulatoryDisclaimers"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQueryType.type)
            .selections(ViewerRegulatoryDisclaimersRoot.INSTANCE.__root)
            .build()

    // The operation takes no variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query ProfileRegulatoryDisclaimers { viewer { profile { regulatoryDisclaimers { signedAcknowledgementForSpanish { required accepted } } } } }"
    }

    public data class Data(val viewer: Viewer?) : Query.Data
    public data class Viewer(val profile: Profile?)
    public data class Profile(
        val regulatoryDisclaimers: RegulatoryDisclaimers?
    )
    public data class RegulatoryDisclaimers(
        val signedAcknowledgementForSpanish: SignedAcknowledgementForSpanish?
    )
    /**
     * Unlike the objects above it, both flags are non-null Booleans, so a reply must carry both
     * values whenever the acknowledgement object itself is present.
     */
    public data class SignedAcknowledgementForSpanish(
        val required: Boolean,
        val accepted: Boolean
    )
}
