/*
 * Runs a smaller query with no variables over the same legalChecks root. It asks only for the
 * reason of the POI and POR requirements and leaves out config, upload flags and other documents.
 * responseAdapter decodes the reply into Data, whose single nullable legalChecks field holds a
 * LegalChecksReason. Instances carry no state, so they are all equal and write nothing as
 * variables.
 */
package com.pelmemex.feature.verification.impl.data

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.pelmemex.feature.verification.impl.data.adapter.LegalChecksReasonQuery_ResponseAdapter
import unnamed.Adapters
import unnamed.CompiledFields
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.LegalChecksReason
import unnamed.LegalChecksReasonSelections

/**
 * Fetches the reasons of the POI and POR document requirements.
 */
class LegalChecksReasonQuery : Query<LegalChecksReasonQuery.Data> {

  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      CompiledFields.build(LegalChecksReasonSelections.root, emptyList(), emptyList())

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
   * Any two instances are equal because only the class is compared, and hashCode below follows the
   * same rule.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * @param legalChecks Legal Checks Info
   */
  data class Data(
    val legalChecks: LegalChecksReason?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "d550a17a9fb7b40b34024124b02906e72eac5fcb5ed3cf065a39e9ccdb847e25"

    /**
     * Requests only poi.reason and por.reason; needToBeUploaded, config and others are not fetched
     * here.
     */
    const val OPERATION_DOCUMENT: String = "query LegalChecksReason { legalChecks { requirements { poi { reason } por { reason } } } }"

    val OPERATION_NAME: String = "LegalChecksReason"

    val responseAdapter: ObjectAdapter<Data> = Adapters.obj(LegalChecksReasonQuery_ResponseAdapter.Data)

    init {
      // Builds the root field of the operation; the result is not kept.
      CompiledFields.build(LegalChecksReasonSelections.root, emptyList(), emptyList())
    }
  }
}
