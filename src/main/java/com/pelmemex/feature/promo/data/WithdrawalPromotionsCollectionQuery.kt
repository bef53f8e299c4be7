/*
 * Defines a GraphQL query for the withdrawal promotions collection on Apollo Kotlin's Query
 * interface. The variables adapter writes the optional where filter, and the fixed document text
 * names the fields to fetch. The response adapter reads the reply into Data, then
 * WithdrawalPromotionsCollection, then Item, whose images are nested url holders. rootField
 * supplies the compiled selection tree taken from WithdrawalPromotionsQuery.
 */
package com.pelmemex.feature.promo.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.promo.data.adapter.WithdrawalPromotionsCollectionQuery_ResponseAdapter
import com.pelmemex.feature.promo.data.adapter.WithdrawalPromotionsCollectionQuery_VariablesAdapter
import app.graphql.schema.QueryType
import app.graphql.schema.WithdrawalPromotionsFilter
import app.promotions.query.WithdrawalPromotionsQuery

/**
 * Defaults to Optional.Absent, which differs from Optional.Present(null): only the latter holds an
 * explicit null filter.
 */
data class WithdrawalPromotionsCollectionQuery(
  val where: Optional<WithdrawalPromotionsFilter?> = Optional.Absent
) : Query<WithdrawalPromotionsCollectionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named data and typed as the schema's query type, with child selections reused from
   * WithdrawalPromotionsQuery rather than built here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  ).selections(WithdrawalPromotionsQuery.instance.__root).build()

  override fun adapter(): Adapter<Data> = WithdrawalPromotionsCollectionQuery_ResponseAdapter.Data.obj()

  /**
   * Delegates to the generated variables adapter, passing this query so it can read where.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = WithdrawalPromotionsCollectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The collection may be null, and so may its items list and each item in it.
   */
  data class Data(
    val withdrawalPromotionsCollection: WithdrawalPromotionsCollection?
  ) : Query.Data

  data class WithdrawalPromotionsCollection(
    val items: List<Item?>?
  )

  /**
   * Fields follow the items selection in OPERATION_DOCUMENT one to one, with colours as light and
   * dark string pairs.
   */
  data class Item(
    val bannerSubtitle: String?,
    val bannerSubtitleColourLight: String?,
    val bannerSubtitleColourDark: String?,
    val bannerBackgroundMobileLight: BannerBackgroundMobileLight?,
    val bannerBackgroundMobileDark: BannerBackgroundMobileDark?,
    val bannerFootnoteText: String?,
    val bannerFootnoteTextColorLight: String?,
    val bannerFootnoteTextColorDark: String?,
    val bannerIconMobile: BannerIconMobile?,
    val fullBannerDeeplinkMobile: String?,
  )

  /**
   * Each image type wraps only url, matching the { url } sub-selections in the document.
   */
  data class BannerBackgroundMobileLight(
    val url: String?
  )

  data class BannerBackgroundMobileDark(
    val url: String?
  )

  data class BannerIconMobile(
    val url: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "147e11fcbc8e4a2d2c07d7cb2ae05f35804da2b4e8c05f3a844f532ececc1891"

    /**
     * A getter, so the text is rebuilt on each read; ${'$'} yields a literal dollar sign, keeping
     * $where from being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query WithdrawalPromotionsCollectionQuery(${'$'}where: WithdrawalPromotionsFilter) { withdrawalPromotionsCollection(where: ${'$'}where) { items { bannerSubtitle bannerSubtitleColourLight bannerSubtitleColourDark bannerBackgroundMobileLight { url } bannerBackgroundMobileDark { url } bannerFootnoteText bannerFootnoteTextColorLight bannerFootnoteTextColorDark bannerIconMobile { url } fullBannerDeeplinkMobile } } }"

    const val OPERATION_NAME: String = "WithdrawalPromotionsCollectionQuery"
  }
}
