/*
 * Describes a GraphQL query with no variables that fetches the appropriateness retesting form as
 * five questions, each with a description, flags, a field type, options and mandatoryIf rules. The
 * nested data classes mirror the selection set in OPERATION_DOCUMENT. The response adapter turns
 * the server's JSON into Data, and rootField links the same shape through the generated
 * selections. Apollo reads id, document and name to send the operation, then uses adapter to parse
 * the reply, so the document, selections, adapter and these classes must stay in step.
 */
package com.pelmemex.feature.survey.mivifen.data.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.mivifen.data.model.adapter.AppropriatenessRetestingFieldsQuery_ResponseAdapter
import com.pelmemex.feature.survey.mivifen.data.model.selections.AppropriatenessRetestingFieldsQuerySelections
import com.pelmemex.feature.survey.mivifen.data.model.type.RegistrationFieldType
import com.pelmemex.feature.survey.mivifen.data.model.type.RootQuery

/**
 * GraphQL query that returns the fields of the appropriateness retesting form.
 */
class AppropriatenessRetestingFieldsQuery() : Query<AppropriatenessRetestingFieldsQuery.Data> {
  /**
   * Root result; appropriatenessRetestingFields is nullable, so callers must handle a reply
   * without the form.
   */
  data class Data(
    val appropriatenessRetestingFields: AppropriatenessRetestingFields?,
  ) : Query.Data

  /**
   * One question's settings; every property is nullable, so a flag the server leaves out reads as
   * null rather than false.
   */
  data class TradeQuestion1(
    val description: String?,
    val enabled: Boolean?,
    val fieldType: RegistrationFieldType?,
    val mandatory: Boolean?,
    val options: List<Option?>?,
    val mandatoryAppropriateness: Boolean?,
    val mandatoryIf: List<MandatoryIf?>?,
    val readOnly: Boolean?,
  )

  /**
   * key is the only non-null property, so every parsed option carries a key even when its
   * description is null.
   */
  data class Option(
    val key: String,
    val description: String?,
  )

  /**
   * Holds the field and option strings returned under mandatoryIf; either may be null.
   */
  data class MandatoryIf(
    val field: String?,
    val option: String?,
  )

  /**
   * Same shape as TradeQuestion1 but with its own Option1 and MandatoryIf1 types, so the question
   * classes are not interchangeable although their properties match.
   */
  data class KnowledgeQuestion2(
    val description: String?,
    val enabled: Boolean?,
    val fieldType: RegistrationFieldType?,
    val mandatory: Boolean?,
    val options: List<Option1?>?,
    val mandatoryAppropriateness: Boolean?,
    val mandatoryIf: List<MandatoryIf1?>?,
    val readOnly: Boolean?,
  )

  data class Option1(
    val key: String,
    val description: String?,
  )

  data class MandatoryIf1(
    val field: String?,
    val option: String?,
  )

  /**
   * Same shape again, paired with Option2 and MandatoryIf2.
   */
  data class KnowledgeQuestion5(
    val description: String?,
    val enabled: Boolean?,
    val fieldType: RegistrationFieldType?,
    val mandatory: Boolean?,
    val options: List<Option2?>?,
    val mandatoryAppropriateness: Boolean?,
    val mandatoryIf: List<MandatoryIf2?>?,
    val readOnly: Boolean?,
  )

  data class Option2(
    val key: String,
    val description: String?,
  )

  data class MandatoryIf2(
    val field: String?,
    val option: String?,
  )

  /**
   * Same shape again, paired with Option3 and MandatoryIf3.
   */
  data class KnowledgeQuestion6(
    val description: String?,
    val enabled: Boolean?,
    val fieldType: RegistrationFieldType?,
    val mandatory: Boolean?,
    val options: List<Option3?>?,
    val mandatoryAppropriateness: Boolean?,
    val mandatoryIf: List<MandatoryIf3?>?,
    val readOnly: Boolean?,
  )

  data class Option3(
    val key: String,
    val description: String?,
  )

  data class MandatoryIf3(
    val field: String?,
    val option: String?,
  )

  /**
   * Same shape again, paired with Option4 and MandatoryIf4.
   */
  data class RiskQuestion1(
    val description: String?,
    val enabled: Boolean?,
    val fieldType: RegistrationFieldType?,
    val mandatory: Boolean?,
    val options: List<Option4?>?,
    val mandatoryAppropriateness: Boolean?,
    val mandatoryIf: List<MandatoryIf4?>?,
    val readOnly: Boolean?,
  )

  data class Option4(
    val key: String,
    val description: String?,
  )

  data class MandatoryIf4(
    val field: String?,
    val option: String?,
  )

  /**
   * Each question is nullable on its own, so one may be missing while the others are present.
   */
  data class AppropriatenessRetestingFields(
    val tradeQuestion1: TradeQuestion1?,
    val knowledgeQuestion2: KnowledgeQuestion2?,
    val knowledgeQuestion5: KnowledgeQuestion5?,
    val knowledgeQuestion6: KnowledgeQuestion6?,
    val riskQuestion1: RiskQuestion1?,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field from the generated selections; it describes the same shape as
   * OPERATION_DOCUMENT for Apollo's normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQuery.type)
      .selections(AppropriatenessRetestingFieldsQuerySelections.__root)
      .build()

  /**
   * Empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the root JSON object.
   */
  override fun adapter(): Adapter<Data> = AppropriatenessRetestingFieldsQuery_ResponseAdapter.Data.obj()

  /**
   * The class has no properties, so any two instances are equal; hashCode below matches this by
   * hashing only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "c0182e27573a6b304d893a7a0ba10913cc4015606d83d90e7db61f561a340e41"

    const val OPERATION_NAME: String = "AppropriatenessRetestingFields"

    // The selection set in this text must match the data classes above, the response adapter and
    // the selections.
    val OPERATION_DOCUMENT: String
      get() = "query AppropriatenessRetestingFields { appropriatenessRetestingFields { tradeQuestion1 { description enabled fieldType mandatory options { key description } mandatoryAppropriateness mandatoryIf { field option } readOnly } knowledgeQuestion2 { description enabled fieldType mandatory options { key description } mandatoryAppropriateness mandatoryIf { field option } readOnly } knowledgeQuestion5 { description enabled fieldType mandatory options { key description } mandatoryAppropriateness mandatoryIf { field option } readOnly } knowledgeQuestion6 { description enabled fieldType mandatory options { key description } mandatoryAppropriateness mandatoryIf { field option } readOnly } riskQuestion1 { description enabled fieldType mandatory options { key description } mandatoryAppropriateness mandatoryIf { field option } readOnly } } }"
  }
}
