/*
 * Defines a query that fetches withdrawal promotions filtered by a single where variable. Apollo
 * takes the document, id and name from the Query methods, writes the variable through the
 * variables adapter, and parses the reply into Data with the shared companion adapter.
 */
package com.pelmemex.feature.promo.impl.data

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.pelmemex.feature.promo.impl.data.adapter.WithdrawalPromotionsV2CollectionQuery_ResponseAdapter
import com.pelmemex.feature.promo.impl.data.adapter.WithdrawalPromotionsV2CollectionQuery_VariablesAdapter
import unnamed.Adapters
import unnamed.CompiledFields
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.OptionalInput
import app.graphql.schema.QueryType
import unnamed.WithdrawalPromotionsV2Collection
import unnamed.WithdrawalPromotionsV2CollectionSelections

/**
 * The where property is bound to the where variable in OPERATION_DOCUMENT; its filter type is
 * nullable, so the query is valid when it is null.
 */
data class WithdrawalPromotionsV2CollectionQuery(
  val where: OptionalInput,
) : Query<WithdrawalPromotionsV2CollectionQuery.Data> {
  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      CompiledFields.build(WithdrawalPromotionsV2CollectionSelections.root, emptyList(), emptyList())

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    WithdrawalPromotionsV2CollectionQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): ObjectAdapter<Data> = RESPONSE_ADAPTER

  /**
   * Unlike the banners query, Data reuses the separately defined WithdrawalPromotionsV2Collection
   * type instead of nested classes. The collection is nullable, so callers must handle a null
   * result.
   */
  data class Data(
    val withdrawalPromotionsV2Collection: WithdrawalPromotionsV2Collection?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "dd99c8b81b686db9b8447671690e478bc2f076115e887e3b9d8ac3fc154a7840"

    /**
     * The image and icon fields select __typename alongside url, which the banners query does not
     * do.
     */
    val OPERATION_DOCUMENT: String =
        "query withdrawalPromotionsV2CollectionQuery(${"$"}where: WithdrawalPromotionsV2Filter) { withdrawalPromotionsV2Collection(where: ${"$"}where) { items { promotionName promotionCountries jurisdictions languages bannerTitle { json } bannerTitleColourLight bannerTitleColourDark bannerSubtitle { json } bannerSubtitleColourLight bannerSubtitleColourDark bannerTextAlignmentMobile bannerBackgroundColourMobileLight bannerBackgroundColourMobileDark bannerBackgroundMobileLight { __typename url } bannerBackgroundMobileDark { __typename url } bannerFootnote { json } bannerFootnoteTextColorLight bannerFootnoteTextColorDark bannerIconMobile { __typename url } fullBannerDeeplinkMobile promotionPageLinkMobile strokeWidthMobile strokeColorLight strokeColorDark promotionPageTcLinkMobile } } }"

    /**
     * Returned by name(). Its first letter is lowercase, so it matches OPERATION_DOCUMENT rather
     * than the Kotlin class name.
     */
    val OPERATION_NAME: String = "withdrawalPromotionsV2CollectionQuery"

    /**
     * Created once with the companion and shared by every instance through adapter().
     */
    val RESPONSE_ADAPTER: ObjectAdapter<Data> = Adapters.obj(WithdrawalPromotionsV2CollectionQuery_ResponseAdapter.Data)

    init {
      // Runs once when the class loads; the built value is not kept.
      QueryType.type
      val firstList = emptyList<Any>()
      val secondList = emptyList<Any>()
      emptyList<Any>()
      CompiledFields.build(WithdrawalPromotionsV2CollectionSelections.root, firstList, secondList)
    }
  }
}
