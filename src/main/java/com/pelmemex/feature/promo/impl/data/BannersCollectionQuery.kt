/*
 * Defines one query that fetches in-app styled banners and large banners in a single request, with
 * a separate filter variable for each collection. Apollo takes the document, id and name from the
 * Query methods, writes both variables through the variables adapter, and parses the reply into
 * Data with the shared companion adapter. The nested classes mirror the selection set: Item is one
 * in-app banner, Item1 one large banner, and each object-valued field gets its own small class.
 */
package com.pelmemex.feature.promo.impl.data

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.pelmemex.feature.promo.impl.data.adapter.BannersCollectionQuery_ResponseAdapter
import com.pelmemex.feature.promo.impl.data.adapter.BannersCollectionQuery_VariablesAdapter
import unnamed.Adapters
import unnamed.BannersCollectionSelections
import unnamed.CompiledFields
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.OptionalInput
import app.graphql.schema.QueryType

/**
 * Each property is bound to the variable of the same name in OPERATION_DOCUMENT: whereInapp
 * filters inAppBannersStyleCollection and whereBanners filters bannerLargeCollection. Both
 * variable types are declared without an exclamation mark, so GraphQL accepts either one as null.
 */
data class BannersCollectionQuery(
  val whereInapp: OptionalInput,
  val whereBanners: OptionalInput,
) : Query<BannersCollectionQuery.Data> {
  /**
   * Builds a new field tree from the shared BannersCollectionSelections root on every call;
   * nothing is cached here.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      CompiledFields.build(BannersCollectionSelections.root, emptyList(), emptyList())

  /**
   * Returns the fixed OPERATION_ID constant. Nothing here derives it from the document, so editing
   * OPERATION_DOCUMENT leaves it unchanged.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter so that it can read whereInapp and whereBanners;
   * withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    BannersCollectionQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): ObjectAdapter<Data> = RESPONSE_ADAPTER

  /**
   * Both collections are nullable, so a reply where either root field is null still parses, and
   * callers must check each one before reading its items. The items lists also allow null entries.
   */
  data class Data(
    val inAppBannersStyleCollection: InAppBannersStyleCollection?,
    val bannerLargeCollection: BannerLargeCollection?,
  ) : Query.Data

  data class InAppBannersStyleCollection(val items: List<Item?>)

  data class BannerLargeCollection(val items: List<Item1?>)

  /**
   * Properties follow the order of the inAppBannersStyleCollection items selection in
   * OPERATION_DOCUMENT, and each is nullable. Colours come in Light and Dark pairs, and
   * backgrounds come in Mobile, Web and Tablet variants.
   */
  data class Item(
      val promotionName: String?,
      val inAppTemplates: List<String?>?,
      val bannerSize: String?,
      val canBeClosed: Boolean?,
      val titleColorLight: String?,
      val titleColorDark: String?,
      val subtitleColorLight: String?,
      val subtitleColorDark: String?,
      val buttonTextColorLight: String?,
      val buttonTextColorDark: String?,
      val buttonColorLight: String?,
      val buttonColorDark: String?,
      val footnote: Footnote?,
      val footnoteColorLight: String?,
      val footnoteColorDark: String?,
      val textAlignment: String?,
      val textPositioningMobile: String?,
      val textPositioningWeb: String?,
      val backgroundMobileLight: BackgroundMobileLight?,
      val backgroundMobileDark: BackgroundMobileDark?,
      val backgroundColorIsUsedMobile: Boolean?,
      val backgroundColorMobileLight: String?,
      val backgroundColorMobileDark: String?,
      val backgroundWebLight: BackgroundWebLight?,
      val backgroundWebDark: BackgroundWebDark?,
      val backgroundTabletLight: BackgroundTabletLight?,
      val backgroundTabletDark: BackgroundTabletDark?,
      val backgroundColorIsUsedWeb: Boolean?,
      val backgroundColorWebLight: String?,
      val backgroundColorWebDark: String?,
      val strokeWidthMobile: Int?,
      val strokeWidthWeb: Int?,
      val strokeColorLight: String?,
      val strokeColorDark: String?,
      val shadowColorLight: String?,
      val shadowColorDark: String?,
  )

  /**
   * Holds the selected json value as a non-null, untyped Any, so callers must cast it to the
   * structure they expect.
   */
  data class Footnote(val json: Any)

  /**
   * Each background class wraps only the selected url, which may be null even when the background
   * object itself is present.
   */
  data class BackgroundMobileLight(val url: String?)

  data class BackgroundMobileDark(val url: String?)

  data class BackgroundWebLight(val url: String?)

  data class BackgroundWebDark(val url: String?)

  data class BackgroundTabletLight(val url: String?)

  data class BackgroundTabletDark(val url: String?)

  /**
   * Mirrors the bannerLargeCollection items selection in document order. Unlike Item, it also
   * selects promotionCountries, jurisdictions, languages, title, subtitle, buttonText, the button
   * URLs, the send flags and a medium web text position.
   */
  data class Item1(
      val promotionName: String?,
      val promotionCountries: List<String?>?,
      val jurisdictions: List<String?>?,
      val languages: List<String?>?,
      val bannerSize: String?,
      val canBeClosed: Boolean?,
      val title: Title?,
      val titleColorLight: String?,
      val titleColorDark: String?,
      val subtitle: Subtitle?,
      val subtitleColorLight: String?,
      val subtitleColorDark: String?,
      val buttonText: String?,
      val buttonTextColorLight: String?,
      val buttonTextColorDark: String?,
      val buttonColorLight: String?,
      val buttonColorDark: String?,
      val shadowColorLight: String?,
      val shadowColorDark: String?,
      val buttonUrlMobile: String?,
      val buttonUrlWeb: String?,
      val sendUserData: Boolean?,
      val sendLanguageInUrl: Boolean?,
      val additionalUrlParameters: String?,
      val sendUserUuidInUrl: Boolean?,
      val footnote: Footnote1?,
      val footnoteColorLight: String?,
      val footnoteColorDark: String?,
      val textAlignment: String?,
      val textAlignmentWeb: String?,
      val textPositioningMobile: String?,
      val textPositioningMediumWeb: String?,
      val textPositioningWeb: String?,
      val backgroundMobileLight: BackgroundMobileLight1?,
      val backgroundMobileDark: BackgroundMobileDark1?,
      val backgroundColorIsUsedMobile: Boolean?,
      val backgroundColorMobileLight: String?,
      val backgroundColorMobileDark: String?,
      val backgroundWebLight: BackgroundWebLight1?,
      val backgroundWebDark: BackgroundWebDark1?,
      val backgroundTabletLight: BackgroundTabletLight1?,
      val backgroundTabletDark: BackgroundTabletDark1?,
      val backgroundColorIsUsedWeb: Boolean?,
      val backgroundColorWebLight: String?,
      val backgroundColorWebDark: String?,
      val strokeWidthMobile: Int?,
      val strokeWidthWeb: Int?,
      val strokeColorLight: String?,
      val strokeColorDark: String?,
  )

  /**
   * Title, Subtitle and Footnote1 have the same shape as Footnote but are separate classes, one
   * per selection, so a value of one type cannot be passed where another is expected.
   */
  data class Title(val json: Any)

  data class Subtitle(val json: Any)

  data class Footnote1(val json: Any)

  data class BackgroundMobileLight1(val url: String?)

  data class BackgroundMobileDark1(val url: String?)

  data class BackgroundWebLight1(val url: String?)

  data class BackgroundWebDark1(val url: String?)

  data class BackgroundTabletLight1(val url: String?)

  data class BackgroundTabletDark1(val url: String?)

  companion object {
    // Returned unchanged by id(). As a const val it is inlined at every Kotlin use site, so other
    // modules that read it must be recompiled after it changes.
    const val OPERATION_ID: String =
        "1e9d3629e498f2168900505f60b48895a3248a51af689ffe8886e71a75c39ab5"

    // The ${"$"} expression inserts a literal dollar sign, so the server receives $whereInapp and
    // Kotlin does not treat it as a string template. Keep this text in step with Data, Item and
    // Item1, which mirror it field for field.
    val OPERATION_DOCUMENT: String =
        "query BannersCollectionQuery(${"$"}whereInapp: InAppBannersStyleFilter, ${"$"}whereBanners: BannerLargeFilter) { inAppBannersStyleCollection(where: ${"$"}whereInapp) { items { promotionName inAppTemplates bannerSize canBeClosed titleColorLight titleColorDark subtitleColorLight subtitleColorDark buttonTextColorLight buttonTextColorDark buttonColorLight buttonColorDark footnote { json } footnoteColorLight footnoteColorDark textAlignment textPositioningMobile textPositioningWeb backgroundMobileLight { url } backgroundMobileDark { url } backgroundColorIsUsedMobile backgroundColorMobileLight backgroundColorMobileDark backgroundWebLight { url } backgroundWebDark { url } backgroundTabletLight { url } backgroundTabletDark { url } backgroundColorIsUsedWeb backgroundColorWebLight backgroundColorWebDark strokeWidthMobile strokeWidthWeb strokeColorLight strokeColorDark shadowColorLight shadowColorDark } } bannerLargeCollection(where: ${"$"}whereBanners) { items { promotionName promotionCountries jurisdictions languages bannerSize canBeClosed title { json } titleColorLight titleColorDark subtitle { json } subtitleColorLight subtitleColorDark buttonText buttonTextColorLight buttonTextColorDark buttonColorLight buttonColorDark shadowColorLight shadowColorDark buttonUrlMobile buttonUrlWeb sendUserData sendLanguageInUrl additionalUrlParameters sendUserUuidInUrl footnote { json } footnoteColorLight footnoteColorDark textAlignment textAlignmentWeb textPositioningMobile textPositioningMediumWeb textPositioningWeb backgroundMobileLight { url } backgroundMobileDark { url } backgroundColorIsUsedMobile backgroundColorMobileLight backgroundColorMobileDark backgroundWebLight { url } backgroundWebDark { url } backgroundTabletLight { url } backgroundTabletDark { url } backgroundColorIsUsedWeb backgroundColorWebLight backgroundColorWebDark strokeWidthMobile strokeWidthWeb strokeColorLight strokeColorDark } } }"

    // Returned by name(), and it matches the operation name in OPERATION_DOCUMENT exactly.
    val OPERATION_NAME: String = "BannersCollectionQuery"

    // Built once when the companion initializes, by wrapping the Data adapter as an object
    // adapter, so adapter() hands every query instance the same parser.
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
