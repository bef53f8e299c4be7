/*
 * Describes a GraphQL query with no variables that walks viewer, profile and closeAccountOptions.
 * It fetches whether data can be removed, a list of survey options and a list named lanriZa.
 * adapter() parses the reply into CloseAccountOptionsData, which nests CloseAccountOptionsViewer,
 * CloseAccountOptionsProfile and CloseAccountOptionsPayload, and every level is nullable. Since
 * there is no input, any two instances are equal, and serializeVariables writes nothing.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.CloseAccountOptionsQuery_ResponseAdapter
import app.graphql.queries2.CloseAccountOptionsQuery2
import app.auth.CloseAccountBlockingCondition
import app.auth.RootQueryType

class CloseAccountOptionsQuery : Query<CloseAccountOptionsQuery.CloseAccountOptionsData> {
    companion object CloseAccountOptionsOperationDocument {
    public val OPERATION_DOCUMENT: String
        get() {
            return "query CloseAccountOptions { viewer { profile { closeAccountOptions { canRemoveData surveyOptions { key requiredReason order } lanriZa } } } }"
        }

    }

    data class CloseAccountOptionsData(
    public val viewer: CloseAccountOptionsViewer?,
) : Query.Data {
        /**
         * Prints with the short label Data instead of the class name. The viewer, profile, payload
         * and survey option types below likewise print shorter labels than their class names.
         */
        override fun toString(): String {
            return "Data(viewer=$viewer)"
        }
    }

    data class CloseAccountOptionsViewer(
    public val profile: CloseAccountOptionsProfile?,
) {
        override fun toString(): String {
            return "Viewer(profile=$profile)"
        }
    }

    data class CloseAccountOptionsProfile(
    public val closeAccountOptions: CloseAccountOptionsPayload?,
) {
        override fun toString(): String {
            return "Profile(closeAccountOptions=$closeAccountOptions)"
        }
    }

    public data class CloseAccountOptionsPayload(
    public val canRemoveData: Boolean?,
  public val surveyOptions: List<CloseAccountOptionsSurveyOption?>?,
  public val lanriZa: List<CloseAccountBlockingCondition?>?,
) {
        override fun toString(): String {
            return "CloseAccountOptions(canRemoveData=$canRemoveData, surveyOptions=$surveyOptions, lanriZa=$lanriZa)"
        }
    }

    public data class CloseAccountOptionsSurveyOption(
    public val key: String?,
  public val requiredReason: Boolean?,
  public val order: Int?,
) {
        override fun toString(): String {
            return "SurveyOption(key=$key, requiredReason=$requiredReason, order=$order)"
        }
    }


    public override fun adapter(): Adapter<CloseAccountOptionsData> =
        CloseAccountOptionsQuery_ResponseAdapter.Data.obj()

    public override fun document(): String = OPERATION_DOCUMENT

    /**
     * For example, two separate CloseAccountOptionsQuery() calls give equal objects with the same
     * hashCode, because only the class is compared.
     */
    public override fun equals(other: Any?): Boolean =
        other != null && other::class == this::class

    public override fun hashCode(): Int = this::class.hashCode()

    public override fun id(): String = "82ea97d12126d69d0dada8879fcd6f2f789dfb59a71fb44a57c7df3d536bfc4f"

    public override fun name(): String = "CloseAccountOptions"

    public override fun rootField(): CompiledField = CompiledField.Builder("data",
        type=RootQueryType.type).selections(CloseAccountOptionsQuery2.INSTANCE.__root).build()

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }
}
