/*
 * Describes a GraphQL query with no variables that asks for the referrer info object: its domain,
 * its identifier and a list of referees with status, days remaining and profile id. The Apollo
 * runtime takes the document, name and id from the companion constants. It decodes the response
 * into Data through ReferrerInfoQuery_ResponseAdapter.Data, wrapped by obj(). Data, ReferrerInfo
 * and Referee mirror the selected fields one to one.
 */
package com.pelmemex.feature.referral.data.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.referral.data.model.adapter.ReferrerInfoQuery_ResponseAdapter
import com.pelmemex.feature.referral.data.model.selections.ReferrerInfoQuerySelections
import com.pelmemex.feature.referral.data.model.type.RefereeStatusEnum
import com.pelmemex.feature.referral.data.model.type.RootQuery

class ReferrerInfoQuery : Query<ReferrerInfoQuery.Data> {
    override fun adapter(): Adapter<Data> = ReferrerInfoQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * With no variables every instance describes the same request, so equality and hashing depend
     * only on the class; two separate ReferrerInfoQuery() objects compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Builds the selection tree under a root field named data of the RootQuery type, taking its
     * child selections from ReferrerInfoQuerySelections.__root.
     */
    override fun rootField() = CompiledField.Builder("data", RootQuery.type).selections(ReferrerInfoQuerySelections.__root).build()

    /**
     * Writes nothing because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val referrerInfo: ReferrerInfo?,
    ) : Query.Data

    /**
     * domain is the only non-null property here; referees can be null as a whole and can also hold
     * null entries.
     */
    data class ReferrerInfo(
        val domain: String,
        val referrerIdentifier: Int?,
        val referees: List<Referee?>?,
    )

    data class Referee(
        val refereeStatus: RefereeStatusEnum?,
        val daysRemaining: Int?,
        val profileId: String?,
    )

    companion object {
        /**
         * The GraphQL document sent to the server, in minimized form of:
         *
         * query ReferrerInfo {
         *   referrerInfo {
         *     domain
         *     referrerIdentifier
         *     referees {
         *       refereeStatus
         *       daysRemaining
         *       profileId
         *     }
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "query ReferrerInfo { referrerInfo { domain referrerIdentifier referees { refereeStatus daysRemaining profileId } } }"

        const val OPERATION_ID: String = "a4fe05907436125adbfde153cce2c42af92b971cd88856abb5ea46bd7f8b7f7a"

        const val OPERATION_NAME: String = "ReferrerInfo"
    }
}
