/*
 * Requests a Sumsub token from legalChecks.sumsubAuthInfo through a query with no variables. The
 * runtime sends OPERATION_DOCUMENT under OPERATION_NAME. responseAdapter decodes the reply into
 * Data, whose nullable legalChecks field holds a SumsubAuthInfo. Instances carry no state, so all
 * of them are equal.
 */
package com.pelmemex.feature.verification.impl.data

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.pelmemex.feature.verification.impl.data.adapter.SumsubAuthInfoQuery_ResponseAdapter
import unnamed.Adapters
import unnamed.CompiledFields
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.SumsubAuthInfo
import unnamed.SumsubAuthInfoSelections

/**
 * Returns auth info for Sumsub, holding its token.
 */
class SumsubAuthInfoQuery : Query<SumsubAuthInfoQuery.Data> {

  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      CompiledFields.build(SumsubAuthInfoSelections.root, emptyList(), emptyList())

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = responseAdapter

  /**
   * Writes nothing, because the only argument, input, is given inline in the document as an empty
   * object and not as a variable.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = Unit

  /**
   * All instances are equal since only the class is compared, and hashCode below uses the class
   * too.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val legalChecks: SumsubAuthInfo?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "970c37adcba4ea2a67967f73e079de8e5f5625cb6ef10fc97cd4308752c8ccc9"

    /**
     * input: { } passes an empty input object literal, so every token request sends identical
     * text.
     */
    const val OPERATION_DOCUMENT: String = "query SumsubAuthInfo { legalChecks { sumsubAuthInfo(input: {  } ) { token } } }"

    val OPERATION_NAME: String = "SumsubAuthInfo"

    val responseAdapter: ObjectAdapter<Data> = Adapters.obj(SumsubAuthInfoQuery_ResponseAdapter.Data)

    init {
      // Builds the root field of the operation; the result is not kept.
      CompiledFields.build(SumsubAuthInfoSelections.root, emptyList(), emptyList())
    }
  }
}
