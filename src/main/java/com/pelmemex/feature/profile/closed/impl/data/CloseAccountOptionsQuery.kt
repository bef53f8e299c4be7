/*
 * Describes the CloseAccountOptions GraphQL query for Apollo. It takes no variables and reads the
 * account-closing options under viewer.profile. The reply is parsed into Data through a response
 * adapter built once in the companion. As with the cancel mutation, every instance equals every
 * other, because there is nothing but the class to compare.
 */
package com.pelmemex.feature.profile.closed.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.closed.impl.data.adapter.CloseAccountOptionsQuery_ResponseAdapter
import unnamed.CloseAccountOptionsOperation
import unnamed.CloseAccountOptionsViewer
import unnamed.StringFormatter

class CloseAccountOptionsQuery :
  Query<CloseAccountOptionsQuery.Data> {
  @Suppress("ClassName")
  data class Data(
    val viewer: CloseAccountOptionsViewer?,
  ) : Query.Data

  override fun adapter(): ObjectAdapter<Data> = responseAdapter

  /**
   * No variables are declared, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Unlike the two mutations, no parent type name is passed here.
   */
  override fun rootField(): CompiledField = StringFormatter.register(CloseAccountOptionsOperation, emptyList(), emptyList())

  /**
   * Equality and hashCode below depend on the class only.
   */
  override fun equals(other: Any?) = other != null && other::class == CloseAccountOptionsQuery::class

  override fun hashCode() = CloseAccountOptionsQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "82ea97d12126d69d0dada8879fcd6f2f789dfb59a71fb44a57c7df3d536bfc4f"

    // The response adapter must read exactly these fields: canRemoveData, surveyOptions with key,
    // requiredReason and order, and lanriZa.
    val OPERATION_DOCUMENT: String =
        "query CloseAccountOptions { viewer { profile { closeAccountOptions { canRemoveData surveyOptions { key requiredReason order } lanriZa } } } }"

    val OPERATION_NAME: String = "CloseAccountOptions"

    // Parses responses into Data and is created once for all instances.
    private val responseAdapter: ObjectAdapter<Data> =
        CloseAccountOptionsQuery_ResponseAdapter.Data.obj()

    // Registers the operation once, when the companion is initialised.
    init {
      StringFormatter.register(
          CloseAccountOptionsOperation,
          emptyList(),
          emptyList(),
      )
    }
  }
}
