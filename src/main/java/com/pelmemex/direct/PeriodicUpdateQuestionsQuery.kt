/*
 * Describes a GraphQL query with no variables that fetches the viewer's periodic-update
 * questionnaire groups, their questions, conditions and options, for an Apollo Kotlin client. The
 * client sends the document() text or the id() value, then parses the response with the adapter
 * from PeriodicUpdateQuestionsQuery_ResponseAdapter. The parsed data runs from Data through
 * Viewer, Profile and PeriodicUpdates down to each QuestionnaireGroup and Question. Every field
 * and list element is nullable, so callers check each level.
 */
package com.pelmemex.direct

import app.auth.RootQueryType
import app.graphql.queries2.QuestionnaireGroupsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.PeriodicUpdateQuestionsQuery_ResponseAdapter

class PeriodicUpdateQuestionsQuery : Query<PeriodicUpdateQuestionsQuery.Data> {
    companion object Companion {
        /**
         * A getter rather than a stored value, so the string is built on each read; its selection
         * set mirrors the nested data classes below.
         */
        val OPERATION_DOCUMENT: String
            get() = "query PeriodicUpdateQuestions { viewer { profile { periodicUpdates { questionnaireGroups { id key title order questions { id order key description fieldType mandatory mandatoryIf { field option } value options { id key order } } } } } } }"
    }
    override fun adapter(): Adapter<Data> = PeriodicUpdateQuestionsQuery_ResponseAdapter.Data.obj()
    override fun document(): String = Companion.OPERATION_DOCUMENT
    /**
     * With no variables, all instances send the same operation, so equality and hashing depend on
     * the class alone and any two instances compare equal.
     */
    override fun equals(other: Any?) = other != null && other::class == PeriodicUpdateQuestionsQuery::class
    override fun hashCode() = PeriodicUpdateQuestionsQuery::class.hashCode()
    override fun id(): String = "7e12ade68b66ba71152e4022414eb7d6cf5044ec293e770d200e7626dced2d7a"
    override fun name(): String = "PeriodicUpdateQuestions"
    /**
     * The root field is built on the query root type, but its selections come from
     * QuestionnaireGroupsQuery.INSTANCE.__root rather than from this query.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
        RootQueryType.type).selections(
        QuestionnaireGroupsQuery.INSTANCE.__root).build()
    /**
     * Left empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) { }
    data class Profile(
        val periodicUpdates: PeriodicUpdates?,
    )
    data class MandatoryIf(
        val field: String?,
        val option: String?,
    )
    data class Option(
        val id: String?,
        val key: String?,
        val order: Int?,
    )
    data class PeriodicUpdates(
        val questionnaireGroups: List<QuestionnaireGroup?>?,
    )
    /**
     * Question ids are Int while Option ids are String, so code matching them must convert;
     * mandatoryIf holds field and option pairs alongside the plain mandatory flag.
     */
    data class Question(
        val id: Int?,
        val order: Int?,
        val key: String?,
        val description: String?,
        val fieldType: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf?>?,
        val value: String?,
        val options: List<Option?>?,
    )
    data class QuestionnaireGroup(
        val id: Int?,
        val key: String?,
        val title: String?,
        val order: Int?,
        val questions: List<Question?>?,
    )
    data class Viewer(
        val profile: Profile?,
    )
    /**
     * Root of the parsed response, produced by the adapter that adapter() returns.
     */
    data class Data(
        val viewer: Viewer?,
    ) : Query.Data
}
