/*
 * Defines a GraphQL query with no variables that reads the legal checks configuration and the
 * upload requirements. The configuration covers manual and Sumsub options, each with an enabled
 * flag and document types. The requirements cover POI, POR and a list of other documents. The
 * runtime takes the operation text, name and id from the companion constants, and responseAdapter
 * decodes the reply into the nested data classes below. Instances hold no state, so every instance
 * is equal and writes no variables.
 */
package com.pelmemex.feature.verification.impl.data

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.pelmemex.feature.verification.impl.data.adapter.LegalChecksQuery_ResponseAdapter
import unnamed.Adapters
import unnamed.CompiledFields
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.legal.DocumentType2
import app.legal.LegalCheckRequirementReason
import unnamed.LegalChecksSelections

/**
 * Query fetching legal checks config and requirements.
 */
class LegalChecksQuery : Query<LegalChecksQuery.Data> {

  /**
   * Built from the shared selection set on each call with empty argument and variable lists, so
   * every call describes the same root field.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      CompiledFields.build(LegalChecksSelections.root, emptyList(), emptyList())

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = responseAdapter

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = Unit

  /**
   * Equality compares only the runtime class, so any two instances match, while null or any other
   * type gives false.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == this::class.java

  /**
   * Hashing by class keeps hashCode consistent with equals, since all instances are equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * @param legalChecks Legal Checks Info
   */
  data class Data(
    val legalChecks: LegalChecks?
  ) : Query.Data

  data class LegalChecks(val config: Config?, val requirements: Requirements?)

  data class Config(val manualOptions: ManualOptions?, val sumsubOptions: SumsubOptions?)

  data class ManualOptions(val enabled: Boolean, val documentTypes: List<DocumentType2?>?)

  data class SumsubOptions(val enabled: Boolean, val documentTypes: List<DocumentType2?>?)

  /**
   * Unlike the nullable config and option levels, poi, por and others are non-null, so a
   * Requirements value always has both flags and a list, which may be empty.
   */
  data class Requirements(val poi: Poi, val por: Por, val others: List<Other>)

  data class Poi(val needToBeUploaded: Boolean, val reason: LegalCheckRequirementReason?)

  data class Por(val needToBeUploaded: Boolean, val reason: LegalCheckRequirementReason?)

  data class Other(val documentType: DocumentType2)

  companion object {
    const val OPERATION_ID: String = "687936e68b5e83da241727fe62a30e4468c97d645164022c463422e1a064a593"

    /**
     * Each nested block in the text maps to one data class; for example, poi { needToBeUploaded
     * reason } maps to Poi.
     */
    const val OPERATION_DOCUMENT: String = "query LegalChecks { legalChecks { config { manualOptions { enabled documentTypes } sumsubOptions { enabled documentTypes } } requirements { poi { needToBeUploaded reason } por { needToBeUploaded reason } others { documentType } } } }"

    val OPERATION_NAME: String = "LegalChecks"

    val responseAdapter: ObjectAdapter<Data> = Adapters.obj(LegalChecksQuery_ResponseAdapter.Data)

    init {
      // Builds the root field of the operation; the result is not kept.
      CompiledFields.build(LegalChecksSelections.root, emptyList(), emptyList())
    }
  }
}
