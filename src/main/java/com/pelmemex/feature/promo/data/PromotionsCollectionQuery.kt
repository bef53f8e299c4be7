/*
 * Declares the Apollo query for the promotion banners, with an optional filter. The where property
 * is the only variable. serializeVariables hands the whole instance to the variables adapter, and
 * adapter() reads each answer into PromotionsCollectionData, its result and its nullable items.
 * The document, id and name live in the companion, and rootField takes its selections from
 * PromotionsQuery. Being a data class over where, two queries with equal filters are equal.
 */
package com.pelmemex.feature.promo.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.promo.data.adapter.PromotionsCollectionQuery_ResponseAdapter
import com.pelmemex.feature.promo.data.adapter.PromotionsCollectionQuery_VariablesAdapter
import app.graphql.schema.PromotionsFilter
import app.graphql.schema.QueryType
import app.promotions.query.PromotionsQuery

/**
 * In Apollo, Absent and Present(null) are different values: the first means the variable is not
 * given at all, the second means it is given as null.
 */
data class PromotionsCollectionQuery(
  val where: Optional<PromotionsFilter?> = Optional.Absent
) : Query<PromotionsCollectionQuery.PromotionsCollectionData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  ).selections(PromotionsQuery.instance.__root).build()

  override fun adapter(): Adapter<PromotionsCollectionData> = PromotionsCollectionQuery_ResponseAdapter.Data.obj()

  /**
   * Passes the whole instance, so the variables adapter decides from where what to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PromotionsCollectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class PromotionsCollectionData(
    val promotionsCollection: PromotionsCollectionResult?
  ) : Query.Data

  data class PromotionsCollectionResult(
    val items: List<PromotionItem?>?
  )

  /**
   * Each banner has light and dark colours for its title, subtitle, button text and button
   * background, plus one mobile deep link. The two backgrounds and the condensed icon are objects
   * holding a url; every other property is a string.
   */
  data class PromotionItem(
    val bannerTitle: String?,
    val bannerTitleColourLight: String?,
    val bannerTitleColourDark: String?,
    val bannerSubtitle: String?,
    val bannerSubtitleColourLight: String?,
    val bannerSubtitleColourDark: String?,
    val bannerButtonText: String?,
    val bannerButtonTextColourLight: String?,
    val bannerButtonTextColourDark: String?,
    val bannerButtonBackgroundColourLight: String?,
    val bannerButtonBackgroundColourDark: String?,
    val bannerButtonDeepLinkMobile: String?,
    val bannerBackgroundMobileLight: BannerBackgroundMobileLight?,
    val bannerBackgroundMobileDark: BannerBackgroundMobileDark?,
    val bannerFootnoteText: String?,
    val bannerFootnoteLink: String?,
    val condensedBannerText: String?,
    val condensedBannerIcon: CondensedBannerIcon?,
    val condensedBannerButtonText: String?,
  )

  /**
   * The three url holders have the same shape but are separate classes, one for each selected
   * field.
   */
  data class BannerBackgroundMobileLight(
    val url: String?
  )

  data class BannerBackgroundMobileDark(
    val url: String?
  )

  data class CondensedBannerIcon(
    val url: String?
  )

  companion object {
    /**
     * Holds the same text as OPERATION_NAME.
     */
    const val OPERATION_ID: String = "PromotionsCollectionQuery"

    /**
     * Built on each read. ${'$'} writes a literal dollar sign, which gives $where in the GraphQL
     * text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PromotionsCollectionQuery(${'$'}where: PromotionsFilter) { promotionsCollection(where: ${'$'}where) { items { bannerTitle bannerTitleColourLight bannerTitleColourDark bannerSubtitle bannerSubtitleColourLight bannerSubtitleColourDark bannerButtonText bannerButtonTextColourLight bannerButtonTextColourDark bannerButtonBackgroundColourLight bannerButtonBackgroundColourDark bannerButtonDeepLinkMobile bannerBackgroundMobileLight { url } bannerBackgroundMobileDark { url } bannerFootnoteText bannerFootnoteLink condensedBannerText condensedBannerIcon { url } condensedBannerButtonText } } }"

    const val OPERATION_NAME: String = "PromotionsCollectionQuery"
  }
}
