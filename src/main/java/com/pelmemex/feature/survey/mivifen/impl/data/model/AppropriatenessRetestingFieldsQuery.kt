/*
 * Describes a GraphQL query, for the Apollo client, that fetches the retesting form definition. It
 * asks for five questions, each with its description, flags, field type, options and conditional
 * mandatory rules. The query takes no variables, so its instances are interchangeable. The parsed
 * response comes back through the shared responseAdapter as a Data wrapping a nullable result.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.survey.mivifen.impl.data.model.adapter.AppropriatenessRetestingFieldsQuery_ResponseAdapter
import unnamed.AppropriatenessRetestingFieldsResult
import unnamed.StringFormatter

class AppropriatenessRetestingFieldsQuery(
) : Query<AppropriatenessRetestingFieldsQuery.Data> {

    companion object{
        /**
         * Built once for the class and returned by adapter(), so all instances share one response
         * adapter.
         */
        val responseAdapter = AppropriatenessRetestingFieldsQuery_ResponseAdapter.Data.obj()
        init { StringFormatter.buildField(unnamed.AppropriatenessRetestingFieldsSchema,emptyList(),emptyList(),) }
    }
    
    override fun id(): String = "c0182e27573a6b304d893a7a0ba10913cc4015606d83d90e7db61f561a340e41"
    
    /**
     * Each of the five question blocks requests the same subfields, so a field added to one
     * question's model must be added to every block that should carry it.
     */
    override fun document(): String = "query AppropriatenessRetestingFields { appropriatenessRetestingFields { tradeQuestion1 { description enabled fieldType mandatory options { key description } mandatoryAppropriateness mandatoryIf { field option } readOnly } knowledgeQuestion2 { description enabled fieldType mandatory options { key description } mandatoryAppropriateness mandatoryIf { field option } readOnly } knowledgeQuestion5 { description enabled fieldType mandatory options { key description } mandatoryAppropriateness mandatoryIf { field option } readOnly } knowledgeQuestion6 { description enabled fieldType mandatory options { key description } mandatoryAppropriateness mandatoryIf { field option } readOnly } riskQuestion1 { description enabled fieldType mandatory options { key description } mandatoryAppropriateness mandatoryIf { field option } readOnly } } }"
    
    override fun name(): String = "AppropriatenessRetestingFields"
    
    /**
     * Writes nothing, because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
    }
    
    override fun adapter(): Adapter<Data> = responseAdapter

    override fun rootField(): CompiledField =
        StringFormatter.buildField(unnamed.AppropriatenessRetestingFieldsSchema, emptyList(), emptyList())
    
    /**
     * With no variables to compare, any two instances are equal and share one hash code keyed only
     * on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    
    override fun hashCode(): Int = this::class.hashCode()
    
    /**
     * The field is nullable, so callers must handle a response that carries no result.
     */
    data class Data(
        val appropriatenessRetestingFields: AppropriatenessRetestingFieldsResult?
    ) : Query.Data
}
