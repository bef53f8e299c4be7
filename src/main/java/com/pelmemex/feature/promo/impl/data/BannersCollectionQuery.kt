package com.pelmemex.feature.promo.impl.data

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.pelmemex.feature.promo.impl.data.adapter.BannersCollectionQuery_ResponseAdapter
import com.pelmemex.feature.promo.impl.data.adapter.BannersCollectionQuery_VariablesAdapter
import unnamed.Adapters
import unnamed.BannerLargeCollection
import unnamed.BannersCollectionSelections
import unnamed.CompiledFields
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.InAppBannersStyleCollection
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.OptionalInput
import app.graphql.schema.QueryType

/**
 * Both filters are optional inputs. Either one, or both, may be absent when the query is sent.
 */
data class BannersCollectionQuery(
  val whereInapp: OptionalInput,
  val whereBanners: OptionalInput,
) : Query<BannersCollectionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so both filters are written from its own properties.
    // `withDefaultValues` is forwarded unchanged.
    BannersCollectionQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): ObjectAdapter<Data> = RESPONSE_ADAPTER

  /**
   * Each collection is nullable on its own, so callers must handle either one missing while the
   * other is present.
   */
  data class Data(
    val inAppBannersStyleCollection: InAppBannersStyleCollection?,
    val bannerLargeCollection: BannerLargeCollection?,
  ) : Query.Data

  companion object {
    /**
     * `id()` returns this for every instance, whatever the variables are.
     */
    const val OPERATION_ID: String =
        "1e9d3629e498f2168900505f60b48895a3248a51af689ffe8886e71a75c39ab5"

    /**
     * `${"$"}` puts a literal dollar sign into the Kotlin string. The variable names declared here
     * must match the ones the variables adapter writes. Neither filter type carries `!`, so both
     * variables may be left out.
     */
    val OPERATION_DOCUMENT: String =
        "query BannersCollectionQuery(${"$"}whereInapp: InAppBannersStyleFilter, ${"$"}whereBanners: BannerLargeFilter) { inAppBannersStyleCollection(where: ${"$"}whereInapp) { items { promotionName inAppTemplates bannerSize canBeClosed titleColorLight titleColorDark subtitleColorLight subtitleColorDark buttonTextColorLight buttonTextColorDark buttonColorLight buttonColorDark footnote { json } footnoteColorLight footnoteColorDark textAlignment textPositioningMobile textPositioningWeb backgroundMobileLight { url } backgroundMobileDark { url } backgroundColorIsUsedMobile backgroundColorMobileLight backgroundColorMobileDark backgroundWebLight { url } backgroundWebDark { url } backgroundTabletLight { url } backgroundTabletDark { url } backgroundColorIsUsedWeb backgroundColorWebLight backgroundColorWebDark strokeWidthMobile strokeWidthWeb strokeColorLight strokeColorDark shadowColorLight shadowColorDark } } bannerLargeCollection(where: ${"$"}whereBanners) { items { promotionName promotionCountries jurisdictions languages bannerSize canBeClosed title { json } titleColorLight titleColorDark subtitle { json } subtitleColorLight subtitleColorDark buttonText buttonTextColorLight buttonTextColorDark buttonColorLight buttonColorDark shadowColorLight shadowColorDark buttonUrlMobile buttonUrlWeb sendUserData sendLanguageInUrl additionalUrlParameters sendUserUuidInUrl footnote { json } footnoteColorLight footnoteColorDark textAlignment textAlignmentWeb textPositioningMobile textPositioningMediumWeb textPositioningWeb backgroundMobileLight { url } backgroundMobileDark { url } backgroundColorIsUsedMobile backgroundColorMobileLight backgroundColorMobileDark backgroundWebLight { url } backgroundWebDark { url } backgroundTabletLight { url } backgroundTabletDark { url } backgroundColorIsUsedWeb backgroundColorWebLight backgroundColorWebDark strokeWidthMobile strokeWidthWeb strokeColorLight strokeColorDark } } }"

    val OPERATION_NAME: String = "BannersCollectionQuery"

    /**
     * Built once per class and shared by every instance through `adapter()`.
     */
    val RESPONSE_ADAPTER: ObjectAdapter<Data> = Adapters.obj(BannersCollectionQuery_ResponseAdapter.Data)

    init {
      // Runs once when the class loads; the built value is not kept.
      QueryType.type
      val firstList = emptyList<Any>()
      val secondList = emptyList<Any>()
      emptyList<Any>()
      CompiledFields.build(BannersCollectionSelections.root, firstList, secondList)
    }
  }
}
