/*
 * Apollo sends this query by reading document(), id() and name(), writes nothing for variables,
 * and parses the answer into Data2 through TaxIdChecksQuery_ResponseAdapter. rootField gives the
 * cache the root query type with TaxIdChecksRoot's selections.
 */
package com.pelmemex.direct

import app.auth.RootQueryType
import app.graphql.queries2.TaxIdChecksRoot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.TaxIdChecksQuery_ResponseAdapter

/**
 * The countries whose tax ids the user still has to give, the reasons allowed for skipping one, and
 * whether a W-8BEN form is due. Has no variables, so every instance describes the same request.
 */
class TaxIdChecksQuery : Query<TaxIdChecksQuery.Data2> {
  /**
   * A fixed literal, not computed from OPERATION_DOCUMENT at run time, so changing the query text
   * does not change this id.
   */
  override fun id(): String = "c5ac125f39a694b2176f0facba1b0be7f0bc4b7f0ab9bcbeb2812e1c84f01991"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "TaxIdChecks"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data2> = TaxIdChecksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", RootQueryType.type).selections(TaxIdChecksRoot.instance.__root).build()

  /**
   * With no state to compare, every instance equals every other, and hashCode uses the class so
   * all instances share one hash, as equals requires.
   */
  override fun equals(other: Any?): Boolean = other is TaxIdChecksQuery

  override fun hashCode(): Int = this::class.hashCode()

  data class Data2(
    val taxIdChecks: TaxIdChecks?,
  ) : Query.Data

  data class TaxIdChecks(
    val collectTaxIdFromCountries: List<CollectTaxIdFromCountry?>?,
    val skipTaxIdReasons: List<String?>?,
    val w8BenRequired: Boolean?,
  )

  data class CollectTaxIdFromCountry(
    val countryCode: String?,
    val countryType: String?,
    val taxIdValidationPattern: List<String?>?,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query TaxIdChecks { taxIdChecks { collectTaxIdFromCountries { countryCode countryType taxIdValidationPattern } skipTaxIdReasons w8BenRequired } }"
  }
}
