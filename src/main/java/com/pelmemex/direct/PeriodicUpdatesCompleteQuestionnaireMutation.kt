/*
 * Describes a GraphQL mutation with no variables that asks the server to complete the
 * periodic-update questionnaire and reads back only a result status. Apollo sends the document()
 * text or the id() value. The response passes through the adapter from
 * PeriodicUpdatesCompleteQuestionnaireMutation_ResponseAdapter into Data, then PeriodicUpdates,
 * then CompleteQuestionnaire. No answers travel with this operation itself.
 */
package com.pelmemex.direct

import app.auth.ResultStatusEnum2
import app.auth.RootMutationType
import app.graphql.queries2.PeriodicUpdatesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.PeriodicUpdatesCompleteQuestionnaireMutation_ResponseAdapter

class PeriodicUpdatesCompleteQuestionnaireMutation : Mutation<PeriodicUpdatesCompleteQuestionnaireMutation.Data> {
    companion object Companion {
        val OPERATION_DOCUMENT: String
            get() = "mutation PeriodicUpdatesCompleteQuestionnaire { periodicUpdates { completeQuestionnaire { result } } }"
    }
    override fun adapter(): Adapter<Data> = PeriodicUpdatesCompleteQuestionnaireMutation_ResponseAdapter.Data.obj()
    override fun document(): String = Companion.OPERATION_DOCUMENT
    /**
     * With no variables, all instances are interchangeable, so equality and hashing use only the
     * class.
     */
    override fun equals(other: Any?) = other != null && other::class == PeriodicUpdatesCompleteQuestionnaireMutation::class
    override fun hashCode() = PeriodicUpdatesCompleteQuestionnaireMutation::class.hashCode()
    override fun id(): String = "b925c603dbd2a903843e073c9664c9bea734264574929e2055f5fac5df742f0d"
    override fun name(): String = "PeriodicUpdatesCompleteQuestionnaire"
    /**
     * The root field uses the mutation root type but takes its selections from
     * PeriodicUpdatesQuery.INSTANCE.__root.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
        RootMutationType.type).selections(PeriodicUpdatesQuery.INSTANCE.__root).build()
    /**
     * Nothing is written because the mutation declares no variables.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) { }
    data class PeriodicUpdates(
        val completeQuestionnaire: CompleteQuestionnaire?,
    )
    /**
     * result is null whenever the server omits it; callers also get null one level up if
     * periodicUpdates or completeQuestionnaire is missing.
     */
    data class CompleteQuestionnaire(
        val result: ResultStatusEnum2?,
    )
    /**
     * Root of the parsed mutation response, produced by the adapter that adapter() returns.
     */
    data class Data(
        val periodicUpdates: PeriodicUpdates?,
    ) : Mutation.Data
}
