package com.pelmemex.feature.taxid.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.taxid.impl.data.adapter.TaxIdChecksQuery_ResponseAdapter

import app.graphql.types.RootQueryType
import unnamed.TaxIdChecksData
import unnamed.TaxIdChecksQuerySelections
import unnamed.StringFormatter

/**
 * Has no variables, so every instance describes the same request.
 */
class TaxIdChecksQuery : Query<TaxIdChecksQuery.Data> {
  data class Data(
    val taxIdChecks: TaxIdChecksData?,
  ) : Query.Data

  override fun rootField(): com.apollographql.apollo.api.CompiledField = StringFormatter.buildField(TaxIdChecksQuerySelections.__root, emptyList(), emptyList())

  override fun adapter(): ObjectAdapter<TaxIdChecksQuery.Data> = adapter

  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  override fun name(): String = "TaxIdChecks"

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * All instances are equal, and hashCode comes from the class so it stays consistent with this
   * equals.
   */
  override fun equals(other: Any?): Boolean = other is TaxIdChecksQuery

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    /**
     * The GraphQL operation ID, used for persisted queries.
     */
    const val ID: String = "c5ac125f39a694b2176f0facba1b0be7f0bc4b7f0ab9bcbeb2812e1c84f01991"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query TaxIdChecks {
     *   taxIdChecks {
     *     collectTaxIdFromCountries {
     *       countryCode
     *       countryType
     *       taxIdValidationPattern
     *     }
     *     skipTaxIdReasons
     *     w8BenRequired
     *   }
     * }
     */
    const val DOCUMENT: String =
        "query TaxIdChecks { taxIdChecks { collectTaxIdFromCountries { countryCode countryType taxIdValidationPattern } skipTaxIdReasons w8BenRequired } }"

    val adapter: ObjectAdapter<Data> = TaxIdChecksQuery_ResponseAdapter.Data.obj()

    // Reading RootQueryType.type forces that class to initialise when this companion loads; the
    // result of StringFormatter.buildField is discarded.
    init {
      RootQueryType.type
      StringFormatter.buildField(TaxIdChecksQuerySelections.__root, emptyList(), emptyList())
    }
  }
}
