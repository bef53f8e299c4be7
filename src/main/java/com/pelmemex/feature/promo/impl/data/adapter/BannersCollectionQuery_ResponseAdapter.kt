/*
 * Converts the JSON response of BannersCollectionQuery into its Kotlin model classes and back,
 * with one adapter object per nested type. Reading starts at Data, which hands each of its two
 * collections to InAppBannersStyleCollection or BannerLargeCollection. Those read an items array
 * through Item or Item1, which in turn pass nested objects to the Footnote, Title, Subtitle and
 * Background adapters. Every fromJson starts each field as null, loops on selectName against its
 * object's RESPONSE_NAMES, decodes the value for the returned index, and builds the model only
 * after the loop ends. Every toJson writes each field name and then its value in a fixed order,
 * with nulls included. No adapter holds state between calls; the only values they share are their
 * read-only RESPONSE_NAMES lists.
 */
package com.pelmemex.feature.promo.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.promo.impl.data.BannersCollectionQuery

/**
 * Adapters that transform [BannersCollectionQuery.Data] to and from Json.
 */
public object BannersCollectionQuery_ResponseAdapter {
  /**
   * Reads and writes the top-level data object that holds the two banner collections. Neither
   * collection is checked with missingField, so a collection that is absent or null in the
   * response becomes a null property instead of an error.
   */
  public object Data: Adapter<BannersCollectionQuery.Data> {
    /**
     * Positions in this list are the indices that selectName returns. Index 0 feeds the in-app
     * style collection branch and index 1 feeds the large banner branch. If a name is reordered or
     * inserted without renumbering the when branches below, values are routed to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("inAppBannersStyleCollection",
        "bannerLargeCollection")

    /**
     * Reads names directly, without opening an object first, so the reader must already be
     * positioned inside the data object when this is called. For nested types, the obj() wrapper
     * used further down performs that opening step for the child adapters.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.Data {
      // Both locals start as null, so a collection that never appears in the JSON stays null in
      // the returned model.
      var _inAppBannersStyleCollection: BannersCollectionQuery.InAppBannersStyleCollection? = null
      var _bannerLargeCollection: BannersCollectionQuery.BannerLargeCollection? = null
      // The loop runs once per matched field. If a name appears twice, the later value replaces
      // the earlier one because each branch only assigns.
      while (true) {
        // For example, a key named bannerLargeCollection makes selectName return 1, and the
        // BannerLargeCollection adapter decodes it. Any result other than 0 or 1 leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the child adapter with the begin and end of the JSON object. nullable()
          // turns a JSON null into a null property, so the child adapter is not called for it.
          0 -> _inAppBannersStyleCollection =
              InAppBannersStyleCollection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Uses the same wrapping as the branch above, but with the large-banner adapter, whose
          // model type differs from the in-app one.
          1 -> _bannerLargeCollection = BannerLargeCollection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the loop, so the two fields may appear in either order in
      // the JSON.
      return BannersCollectionQuery.Data(
        inAppBannersStyleCollection = _inAppBannersStyleCollection,
        bannerLargeCollection = _bannerLargeCollection
      )
    }

    /**
     * Writes only the field names and values. The begin and end of the surrounding object come
     * from the caller, which mirrors how fromJson expects to be inside the object already.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.Data,
    ) {
      // Field names are written here as literals, separately from RESPONSE_NAMES. Renaming a field
      // therefore means changing the list, this literal and the model property together.
      writer.name("inAppBannersStyleCollection")
      // Through nullable(), a null collection is written as a JSON null, so the key appears in the
      // output whether or not the collection is null.
      InAppBannersStyleCollection.obj().nullable().toJson(writer, customScalarAdapters,
          value.inAppBannersStyleCollection)
      writer.name("bannerLargeCollection")
      BannerLargeCollection.obj().nullable().toJson(writer, customScalarAdapters,
          value.bannerLargeCollection)
    }
  }

  /**
   * Handles the in-app style collection, whose only field, items, is required. The items array is
   * decoded element by element through Item, and if the field is missing the adapter raises an
   * error instead of producing an empty list.
   */
  public object InAppBannersStyleCollection: Adapter<BannersCollectionQuery.InAppBannersStyleCollection> {
    /**
     * This list has a single name, so index 0 is the only match selectName can report here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.InAppBannersStyleCollection {
      // The list's elements may be null. The list variable itself is nullable only to record that
      // the field has not been seen yet, and the check after the loop turns that state into an
      // error.
      var _items: List<BannersCollectionQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the element adapter to each entry. Because the
          // element adapter is obj().nullable(), an array such as [{...}, null] becomes a
          // two-element list whose second element is null. The array itself is not wrapped in
          // nullable(), so only its entries accept JSON null.
          0 -> _items =
              Item.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error naming items when the key never appeared, and that stops the
      // whole response from decoding. An empty array passes this check and gives an empty list.
      return BannersCollectionQuery.InAppBannersStyleCollection(
        items = _items ?: missingField(reader, "items")
      )
    }

    /**
     * Writes the items array with the same element adapter used for reading, so null entries in
     * the list are written out as JSON nulls and read back as nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.InAppBannersStyleCollection,
    ) {
      writer.name("items")
      Item.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Has the same shape as the in-app style collection, but its items decode through Item1, which
   * has a different and larger set of fields than Item.
   */
  public object BannerLargeCollection: Adapter<BannersCollectionQuery.BannerLargeCollection> {
    /**
     * Here too only index 0 exists, and it maps to items.
     */
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BannerLargeCollection {
      // The element type is Item1 rather than Item. The two are separate model classes, so using
      // the other element adapter would not type-check against this variable.
      var _items: List<BannersCollectionQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array entry is read through Item1 inside an object wrapper; a null entry becomes
          // a null element, as in the in-app collection.
          0 -> _items =
              Item1.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent items key fails here through missingField, exactly as in the in-app collection.
      // There is no fallback to an empty list.
      return BannersCollectionQuery.BannerLargeCollection(
        items = _items ?: missingField(reader, "items")
      )
    }

    /**
     * Writes the large-banner items with the matching Item1 element adapter, so what comes out has
     * the same array shape that fromJson accepts.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BannerLargeCollection,
    ) {
      writer.name("items")
      Item1.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Decodes one in-app style banner entry with 36 optional fields. None of them goes through
   * missingField, so any field missing from the JSON is simply null in the model.
   */
  public object Item: Adapter<BannersCollectionQuery.Item> {
    /**
     * Each name's position here must equal the number of its when branch below. For instance,
     * footnote is at position 12, so selectName returns 12 and the Footnote adapter reads it;
     * shadowColorDark is at position 35 and is the last branch. Adding a field means appending the
     * name here and adding a branch with the next number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("promotionName", "inAppTemplates",
        "bannerSize", "canBeClosed", "titleColorLight", "titleColorDark", "subtitleColorLight",
        "subtitleColorDark", "buttonTextColorLight", "buttonTextColorDark", "buttonColorLight",
        "buttonColorDark", "footnote", "footnoteColorLight", "footnoteColorDark", "textAlignment",
        "textPositioningMobile", "textPositioningWeb", "backgroundMobileLight",
        "backgroundMobileDark", "backgroundColorIsUsedMobile", "backgroundColorMobileLight",
        "backgroundColorMobileDark", "backgroundWebLight", "backgroundWebDark",
        "backgroundTabletLight", "backgroundTabletDark", "backgroundColorIsUsedWeb",
        "backgroundColorWebLight", "backgroundColorWebDark", "strokeWidthMobile", "strokeWidthWeb",
        "strokeColorLight", "strokeColorDark", "shadowColorLight", "shadowColorDark")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.Item {
      // There is one local per field, and all start as null. They hold the decoded values until
      // the loop finishes and the model is built.
      var _promotionName: String? = null
      var _inAppTemplates: List<String?>? = null
      var _bannerSize: String? = null
      var _canBeClosed: Boolean? = null
      var _titleColorLight: String? = null
      var _titleColorDark: String? = null
      var _subtitleColorLight: String? = null
      var _subtitleColorDark: String? = null
      var _buttonTextColorLight: String? = null
      var _buttonTextColorDark: String? = null
      var _buttonColorLight: String? = null
      var _buttonColorDark: String? = null
      var _footnote: BannersCollectionQuery.Footnote? = null
      var _footnoteColorLight: String? = null
      var _footnoteColorDark: String? = null
      var _textAlignment: String? = null
      var _textPositioningMobile: String? = null
      var _textPositioningWeb: String? = null
      var _backgroundMobileLight: BannersCollectionQuery.BackgroundMobileLight? = null
      var _backgroundMobileDark: BannersCollectionQuery.BackgroundMobileDark? = null
      var _backgroundColorIsUsedMobile: Boolean? = null
      var _backgroundColorMobileLight: String? = null
      var _backgroundColorMobileDark: String? = null
      var _backgroundWebLight: BannersCollectionQuery.BackgroundWebLight? = null
      var _backgroundWebDark: BannersCollectionQuery.BackgroundWebDark? = null
      var _backgroundTabletLight: BannersCollectionQuery.BackgroundTabletLight? = null
      var _backgroundTabletDark: BannersCollectionQuery.BackgroundTabletDark? = null
      var _backgroundColorIsUsedWeb: Boolean? = null
      var _backgroundColorWebLight: String? = null
      var _backgroundColorWebDark: String? = null
      var _strokeWidthMobile: Int? = null
      var _strokeWidthWeb: Int? = null
      var _strokeColorLight: String? = null
      var _strokeColorDark: String? = null
      var _shadowColorLight: String? = null
      var _shadowColorDark: String? = null
      // The when has one branch for each of the 36 indices. Any result outside 0 to 35 ends the
      // loop and moves on to building the model.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain text fields use NullableStringAdapter directly, which accepts either a string or
          // a JSON null.
          0 -> _promotionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // inAppTemplates is wrapped as list().nullable(), so both the array and each entry may
          // be null. For example, ["a", null] gives a two-element list with a null second entry,
          // and a null in place of the array gives a null property.
          1 -> _inAppTemplates =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _bannerSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // canBeClosed is a nullable Boolean, so a missing flag stays null and is not treated as
          // false.
          3 -> _canBeClosed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _titleColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _titleColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _subtitleColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _subtitleColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _buttonTextColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _buttonTextColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _buttonColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _buttonColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // footnote is a nested object decoded by the Footnote adapter. Unlike the surrounding
          // color strings, it is a structured value, and the adapter for it requires an inner json
          // field.
          12 -> _footnote = Footnote.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> _footnoteColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _footnoteColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _textAlignment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _textPositioningMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _textPositioningWeb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each background variant has its own adapter and model class even though all of them
          // read a single url. Each branch must therefore use the adapter that matches its local's
          // type.
          18 -> _backgroundMobileLight =
              BackgroundMobileLight.obj().nullable().fromJson(reader,
              customScalarAdapters)
          19 -> _backgroundMobileDark =
              BackgroundMobileDark.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The flag at index 20 and the two mobile color strings after it are decoded
          // independently; this adapter does not relate them to each other or to the background
          // objects.
          20 -> _backgroundColorIsUsedMobile =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> _backgroundColorMobileLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _backgroundColorMobileDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _backgroundWebLight =
              BackgroundWebLight.obj().nullable().fromJson(reader,
              customScalarAdapters)
          24 -> _backgroundWebDark =
              BackgroundWebDark.obj().nullable().fromJson(reader,
              customScalarAdapters)
          25 -> _backgroundTabletLight =
              BackgroundTabletLight.obj().nullable().fromJson(reader,
              customScalarAdapters)
          26 -> _backgroundTabletDark =
              BackgroundTabletDark.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The web flag at index 27 is handled the same way as the mobile flag at index 20, read
          // on its own as a nullable Boolean.
          27 -> _backgroundColorIsUsedWeb = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          28 -> _backgroundColorWebLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _backgroundColorWebDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Stroke widths are read as nullable Ints through NullableIntAdapter. No range check is
          // done here, so zero or negative values pass through unchanged.
          30 -> _strokeWidthMobile = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          31 -> _strokeWidthWeb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          32 -> _strokeColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _strokeColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          34 -> _shadowColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          35 -> _shadowColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built from all the locals at once after the loop. Fields may therefore appear
      // in any order in the JSON, and unseen ones are passed as null.
      return BannersCollectionQuery.Item(
        promotionName = _promotionName,
        inAppTemplates = _inAppTemplates,
        bannerSize = _bannerSize,
        canBeClosed = _canBeClosed,
        titleColorLight = _titleColorLight,
        titleColorDark = _titleColorDark,
        subtitleColorLight = _subtitleColorLight,
        subtitleColorDark = _subtitleColorDark,
        buttonTextColorLight = _buttonTextColorLight,
        buttonTextColorDark = _buttonTextColorDark,
        buttonColorLight = _buttonColorLight,
        buttonColorDark = _buttonColorDark,
        footnote = _footnote,
        footnoteColorLight = _footnoteColorLight,
        footnoteColorDark = _footnoteColorDark,
        textAlignment = _textAlignment,
        textPositioningMobile = _textPositioningMobile,
        textPositioningWeb = _textPositioningWeb,
        backgroundMobileLight = _backgroundMobileLight,
        backgroundMobileDark = _backgroundMobileDark,
        backgroundColorIsUsedMobile = _backgroundColorIsUsedMobile,
        backgroundColorMobileLight = _backgroundColorMobileLight,
        backgroundColorMobileDark = _backgroundColorMobileDark,
        backgroundWebLight = _backgroundWebLight,
        backgroundWebDark = _backgroundWebDark,
        backgroundTabletLight = _backgroundTabletLight,
        backgroundTabletDark = _backgroundTabletDark,
        backgroundColorIsUsedWeb = _backgroundColorIsUsedWeb,
        backgroundColorWebLight = _backgroundColorWebLight,
        backgroundColorWebDark = _backgroundColorWebDark,
        strokeWidthMobile = _strokeWidthMobile,
        strokeWidthWeb = _strokeWidthWeb,
        strokeColorLight = _strokeColorLight,
        strokeColorDark = _strokeColorDark,
        shadowColorLight = _shadowColorLight,
        shadowColorDark = _shadowColorDark
      )
    }

    /**
     * Writes all 36 fields in the same order as RESPONSE_NAMES, including null ones, without
     * opening or closing the object itself; the obj() wrapper in the collection adapter does that.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.Item,
    ) {
      writer.name("promotionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionName)
      writer.name("inAppTemplates")
      // Writes inAppTemplates with the same list().nullable() wrapping used for reading, so a null
      // array and null entries both come out as JSON null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.inAppTemplates)
      writer.name("bannerSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerSize)
      writer.name("canBeClosed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBeClosed)
      writer.name("titleColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleColorLight)
      writer.name("titleColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleColorDark)
      writer.name("subtitleColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleColorLight)
      writer.name("subtitleColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleColorDark)
      writer.name("buttonTextColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonTextColorLight)
      writer.name("buttonTextColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonTextColorDark)
      writer.name("buttonColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonColorLight)
      writer.name("buttonColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonColorDark)
      writer.name("footnote")
      // Delegates to Footnote inside obj().nullable(), which writes a JSON null for a missing
      // footnote or an object with its json field otherwise.
      Footnote.obj().nullable().toJson(writer, customScalarAdapters, value.footnote)
      writer.name("footnoteColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footnoteColorLight)
      writer.name("footnoteColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footnoteColorDark)
      writer.name("textAlignment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textAlignment)
      writer.name("textPositioningMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textPositioningMobile)
      writer.name("textPositioningWeb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textPositioningWeb)
      writer.name("backgroundMobileLight")
      // Each background field is written through its own adapter so that the value's model type
      // matches. Swapping two of them would fail to type-check.
      BackgroundMobileLight.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundMobileLight)
      writer.name("backgroundMobileDark")
      BackgroundMobileDark.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundMobileDark)
      writer.name("backgroundColorIsUsedMobile")
      // Booleans are written as JSON booleans or null, so an unset flag is written out as null
      // rather than false.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.backgroundColorIsUsedMobile)
      writer.name("backgroundColorMobileLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColorMobileLight)
      writer.name("backgroundColorMobileDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColorMobileDark)
      writer.name("backgroundWebLight")
      BackgroundWebLight.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundWebLight)
      writer.name("backgroundWebDark")
      BackgroundWebDark.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundWebDark)
      writer.name("backgroundTabletLight")
      BackgroundTabletLight.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundTabletLight)
      writer.name("backgroundTabletDark")
      BackgroundTabletDark.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundTabletDark)
      writer.name("backgroundColorIsUsedWeb")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.backgroundColorIsUsedWeb)
      writer.name("backgroundColorWebLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColorWebLight)
      writer.name("backgroundColorWebDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColorWebDark)
      writer.name("strokeWidthMobile")
      // The stroke widths are written as numbers or null, unchanged from what fromJson read.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.strokeWidthMobile)
      writer.name("strokeWidthWeb")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.strokeWidthWeb)
      writer.name("strokeColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strokeColorLight)
      writer.name("strokeColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strokeColorDark)
      writer.name("shadowColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shadowColorLight)
      writer.name("shadowColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shadowColorDark)
    }
  }

  /**
   * Wraps a single required json field whose content AnyAdapter decodes without a schema. It is
   * used for Item's footnote at index 12.
   */
  public object Footnote: Adapter<BannersCollectionQuery.Footnote> {
    /**
     * json is the only name, so index 0 is the only match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("json")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.Footnote {
      // Declared Any? so that any JSON shape can be stored. The null state only tracks whether the
      // field has been seen yet.
      var _json: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter turns the JSON value into plain Kotlin values such as maps, lists, strings,
          // numbers and booleans, so callers must inspect the structure themselves.
          0 -> _json = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis check means the model is only built with a non-null json value. If the key never
      // appeared, missingField raises an error naming json, and that error propagates up through
      // Item to the whole response.
      return BannersCollectionQuery.Footnote(
        json = _json ?: missingField(reader, "json")
      )
    }

    /**
     * Writes only the json entry; the enclosing object comes from the obj() wrapper used by Item.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.Footnote,
    ) {
      writer.name("json")
      // AnyAdapter writes the stored value back out as whatever JSON structure it holds, so a map
      // becomes an object and a list becomes an array.
      AnyAdapter.toJson(writer, customScalarAdapters, value.json)
    }
  }

  /**
   * Reads the object behind Item's backgroundMobileLight field at index 18, which carries one
   * optional url string.
   */
  public object BackgroundMobileLight: Adapter<BannersCollectionQuery.BackgroundMobileLight> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundMobileLight {
      // url has no missingField check, so an empty object {} gives a model whose url is null.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for url also ends up as null, the same as an absent key, so callers cannot
          // tell the two cases apart.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is returned even when no url was found; deciding whether a background exists is
      // left to whoever reads the model.
      return BannersCollectionQuery.BackgroundMobileLight(
        url = _url
      )
    }

    /**
     * Writes url as a string or JSON null inside the object that obj() opens around this call.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundMobileLight,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads Item's backgroundMobileDark object at index 19. Its layout matches the light variant,
   * but it produces a separate model type.
   */
  public object BackgroundMobileDark: Adapter<BannersCollectionQuery.BackgroundMobileDark> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundMobileDark {
      // Starts as null, so an object without url yields a null url rather than an error.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is built after the loop, so an unknown extra key in the object does not affect
      // the url.
      return BannersCollectionQuery.BackgroundMobileDark(
        url = _url
      )
    }

    /**
     * Writes url back in the same single-field layout it was read from.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundMobileDark,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads Item's backgroundWebLight object at index 23, with a single optional url.
   */
  public object BackgroundWebLight: Adapter<BannersCollectionQuery.BackgroundWebLight> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundWebLight {
      // Stays null unless a url key matched at index 0.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is returned whether or not url was present.
      return BannersCollectionQuery.BackgroundWebLight(
        url = _url
      )
    }

    /**
     * Writes url as a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundWebLight,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads Item's backgroundWebDark object at index 24, with a single optional url.
   */
  public object BackgroundWebDark: Adapter<BannersCollectionQuery.BackgroundWebDark> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundWebDark {
      // Stays null when the key is absent or its value is a JSON null.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Building happens after the loop, so the position of url within the object does not matter.
      return BannersCollectionQuery.BackgroundWebDark(
        url = _url
      )
    }

    /**
     * Writes url in the single-field layout that fromJson accepts.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundWebDark,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads Item's backgroundTabletLight object at index 25, with a single optional url.
   */
  public object BackgroundTabletLight: Adapter<BannersCollectionQuery.BackgroundTabletLight> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundTabletLight {
      // No missingField check applies, so a missing url is allowed.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns a model even for an empty object, with url set to null.
      return BannersCollectionQuery.BackgroundTabletLight(
        url = _url
      )
    }

    /**
     * Writes url as a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundTabletLight,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads Item's backgroundTabletDark object at index 26, which is the last background object in
   * Item.
   */
  public object BackgroundTabletDark: Adapter<BannersCollectionQuery.BackgroundTabletDark> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundTabletDark {
      // Stays null unless a url key matched.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built after the loop and may hold a null url.
      return BannersCollectionQuery.BackgroundTabletDark(
        url = _url
      )
    }

    /**
     * Writes url back in the same shape it was read from.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundTabletDark,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Decodes one large-banner entry with 49 optional fields. None of them goes through
   * missingField, so any field missing from the JSON is null in the model. Compared with Item, it
   * adds title and subtitle objects, button text and URLs, user-data flags and country,
   * jurisdiction and language lists.
   */
  public object Item1: Adapter<BannersCollectionQuery.Item1> {
    /**
     * Each name's position must equal its when branch number below. For example, title is at
     * position 6, subtitle at 9, footnote at 25 and strokeColorDark at 48. The shadow colors sit
     * at 17 and 18 here but at 34 and 35 in Item, so index numbers cannot be copied between the
     * two adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("promotionName", "promotionCountries",
        "jurisdictions", "languages", "bannerSize", "canBeClosed", "title", "titleColorLight",
        "titleColorDark", "subtitle", "subtitleColorLight", "subtitleColorDark", "buttonText",
        "buttonTextColorLight", "buttonTextColorDark", "buttonColorLight", "buttonColorDark",
        "shadowColorLight", "shadowColorDark", "buttonUrlMobile", "buttonUrlWeb", "sendUserData",
        "sendLanguageInUrl", "additionalUrlParameters", "sendUserUuidInUrl", "footnote",
        "footnoteColorLight", "footnoteColorDark", "textAlignment", "textAlignmentWeb",
        "textPositioningMobile", "textPositioningMediumWeb", "textPositioningWeb",
        "backgroundMobileLight", "backgroundMobileDark", "backgroundColorIsUsedMobile",
        "backgroundColorMobileLight", "backgroundColorMobileDark", "backgroundWebLight",
        "backgroundWebDark", "backgroundTabletLight", "backgroundTabletDark",
        "backgroundColorIsUsedWeb", "backgroundColorWebLight", "backgroundColorWebDark",
        "strokeWidthMobile", "strokeWidthWeb", "strokeColorLight", "strokeColorDark")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.Item1 {
      // There is one local per field, all starting as null, and they are collected until the loop
      // ends.
      var _promotionName: String? = null
      // These three string lists are each nullable as a whole and in every entry, matching the
      // list().nullable() branches at indices 1 to 3.
      var _promotionCountries: List<String?>? = null
      var _jurisdictions: List<String?>? = null
      var _languages: List<String?>? = null
      var _bannerSize: String? = null
      var _canBeClosed: Boolean? = null
      // title and subtitle are nested objects here rather than plain strings. Each is decoded
      // through an adapter that requires an inner json field.
      var _title: BannersCollectionQuery.Title? = null
      var _titleColorLight: String? = null
      var _titleColorDark: String? = null
      var _subtitle: BannersCollectionQuery.Subtitle? = null
      var _subtitleColorLight: String? = null
      var _subtitleColorDark: String? = null
      var _buttonText: String? = null
      var _buttonTextColorLight: String? = null
      var _buttonTextColorDark: String? = null
      var _buttonColorLight: String? = null
      var _buttonColorDark: String? = null
      var _shadowColorLight: String? = null
      var _shadowColorDark: String? = null
      var _buttonUrlMobile: String? = null
      var _buttonUrlWeb: String? = null
      var _sendUserData: Boolean? = null
      var _sendLanguageInUrl: Boolean? = null
      // additionalUrlParameters is kept as the raw string from the response; this adapter does not
      // parse it.
      var _additionalUrlParameters: String? = null
      var _sendUserUuidInUrl: Boolean? = null
      var _footnote: BannersCollectionQuery.Footnote1? = null
      var _footnoteColorLight: String? = null
      var _footnoteColorDark: String? = null
      var _textAlignment: String? = null
      var _textAlignmentWeb: String? = null
      var _textPositioningMobile: String? = null
      var _textPositioningMediumWeb: String? = null
      var _textPositioningWeb: String? = null
      var _backgroundMobileLight: BannersCollectionQuery.BackgroundMobileLight1? = null
      var _backgroundMobileDark: BannersCollectionQuery.BackgroundMobileDark1? = null
      var _backgroundColorIsUsedMobile: Boolean? = null
      var _backgroundColorMobileLight: String? = null
      var _backgroundColorMobileDark: String? = null
      var _backgroundWebLight: BannersCollectionQuery.BackgroundWebLight1? = null
      var _backgroundWebDark: BannersCollectionQuery.BackgroundWebDark1? = null
      var _backgroundTabletLight: BannersCollectionQuery.BackgroundTabletLight1? = null
      var _backgroundTabletDark: BannersCollectionQuery.BackgroundTabletDark1? = null
      var _backgroundColorIsUsedWeb: Boolean? = null
      var _backgroundColorWebLight: String? = null
      var _backgroundColorWebDark: String? = null
      var _strokeWidthMobile: Int? = null
      var _strokeWidthWeb: Int? = null
      var _strokeColorLight: String? = null
      var _strokeColorDark: String? = null
      // The when has one branch for each of the 49 indices. Any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _promotionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For example, a promotionCountries value of ["x", null] gives a two-element list with a
          // null entry, and a JSON null gives a null property.
          1 -> _promotionCountries =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _jurisdictions =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _languages =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _bannerSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _canBeClosed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A title object without its json field raises an error from the Title adapter, which
          // fails this entry and the response. A JSON null title gives a null property.
          6 -> _title = Title.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _titleColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _titleColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // subtitle is read the same way as title, through its own adapter and model type.
          9 -> _subtitle = Subtitle.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _subtitleColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _subtitleColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // buttonText is a plain nullable string, unlike the structured title and subtitle.
          12 -> _buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _buttonTextColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _buttonTextColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _buttonColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _buttonColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _shadowColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _shadowColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _buttonUrlMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _buttonUrlWeb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three flags at 21, 22 and 24 are nullable Booleans, so a missing flag stays null
          // and is not treated as false.
          21 -> _sendUserData = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> _sendLanguageInUrl = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> _additionalUrlParameters = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> _sendUserUuidInUrl = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // footnote here uses Footnote1 rather than Footnote, because its local is typed with the
          // separate Footnote1 model.
          25 -> _footnote = Footnote1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          26 -> _footnoteColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _footnoteColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> _textAlignment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _textAlignmentWeb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _textPositioningMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _textPositioningMediumWeb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _textPositioningWeb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Item1 background fields use the adapters with the 1 suffix, which match the
          // distinct model types of their locals.
          33 -> _backgroundMobileLight =
              BackgroundMobileLight1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          34 -> _backgroundMobileDark =
              BackgroundMobileDark1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          35 -> _backgroundColorIsUsedMobile =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          36 -> _backgroundColorMobileLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          37 -> _backgroundColorMobileDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          38 -> _backgroundWebLight =
              BackgroundWebLight1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          39 -> _backgroundWebDark =
              BackgroundWebDark1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          40 -> _backgroundTabletLight =
              BackgroundTabletLight1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          41 -> _backgroundTabletDark =
              BackgroundTabletDark1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          42 -> _backgroundColorIsUsedWeb = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          43 -> _backgroundColorWebLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          44 -> _backgroundColorWebDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Stroke widths are read as nullable Ints with no range check.
          45 -> _strokeWidthMobile = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          46 -> _strokeWidthWeb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          47 -> _strokeColorLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          48 -> _strokeColorDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the entry from all the locals after the loop, so field order in the JSON does not
      // matter and unseen fields are null.
      return BannersCollectionQuery.Item1(
        promotionName = _promotionName,
        promotionCountries = _promotionCountries,
        jurisdictions = _jurisdictions,
        languages = _languages,
        bannerSize = _bannerSize,
        canBeClosed = _canBeClosed,
        title = _title,
        titleColorLight = _titleColorLight,
        titleColorDark = _titleColorDark,
        subtitle = _subtitle,
        subtitleColorLight = _subtitleColorLight,
        subtitleColorDark = _subtitleColorDark,
        buttonText = _buttonText,
        buttonTextColorLight = _buttonTextColorLight,
        buttonTextColorDark = _buttonTextColorDark,
        buttonColorLight = _buttonColorLight,
        buttonColorDark = _buttonColorDark,
        shadowColorLight = _shadowColorLight,
        shadowColorDark = _shadowColorDark,
        buttonUrlMobile = _buttonUrlMobile,
        buttonUrlWeb = _buttonUrlWeb,
        sendUserData = _sendUserData,
        sendLanguageInUrl = _sendLanguageInUrl,
        additionalUrlParameters = _additionalUrlParameters,
        sendUserUuidInUrl = _sendUserUuidInUrl,
        footnote = _footnote,
        footnoteColorLight = _footnoteColorLight,
        footnoteColorDark = _footnoteColorDark,
        textAlignment = _textAlignment,
        textAlignmentWeb = _textAlignmentWeb,
        textPositioningMobile = _textPositioningMobile,
        textPositioningMediumWeb = _textPositioningMediumWeb,
        textPositioningWeb = _textPositioningWeb,
        backgroundMobileLight = _backgroundMobileLight,
        backgroundMobileDark = _backgroundMobileDark,
        backgroundColorIsUsedMobile = _backgroundColorIsUsedMobile,
        backgroundColorMobileLight = _backgroundColorMobileLight,
        backgroundColorMobileDark = _backgroundColorMobileDark,
        backgroundWebLight = _backgroundWebLight,
        backgroundWebDark = _backgroundWebDark,
        backgroundTabletLight = _backgroundTabletLight,
        backgroundTabletDark = _backgroundTabletDark,
        backgroundColorIsUsedWeb = _backgroundColorIsUsedWeb,
        backgroundColorWebLight = _backgroundColorWebLight,
        backgroundColorWebDark = _backgroundColorWebDark,
        strokeWidthMobile = _strokeWidthMobile,
        strokeWidthWeb = _strokeWidthWeb,
        strokeColorLight = _strokeColorLight,
        strokeColorDark = _strokeColorDark
      )
    }

    /**
     * Writes all 49 fields in RESPONSE_NAMES order, including null ones, and leaves opening and
     * closing the object to the obj() wrapper in BannerLargeCollection.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.Item1,
    ) {
      writer.name("promotionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionName)
      writer.name("promotionCountries")
      // Each string list is written with the same list().nullable() wrapping used for reading.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.promotionCountries)
      writer.name("jurisdictions")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.jurisdictions)
      writer.name("languages")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.languages)
      writer.name("bannerSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerSize)
      writer.name("canBeClosed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBeClosed)
      writer.name("title")
      // Title is written through obj().nullable(), which gives a JSON null for a null title or an
      // object with its json field otherwise.
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("titleColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleColorLight)
      writer.name("titleColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleColorDark)
      writer.name("subtitle")
      Subtitle.obj().nullable().toJson(writer, customScalarAdapters,
          value.subtitle)
      writer.name("subtitleColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleColorLight)
      writer.name("subtitleColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleColorDark)
      writer.name("buttonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("buttonTextColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonTextColorLight)
      writer.name("buttonTextColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonTextColorDark)
      writer.name("buttonColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonColorLight)
      writer.name("buttonColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonColorDark)
      writer.name("shadowColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shadowColorLight)
      writer.name("shadowColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shadowColorDark)
      writer.name("buttonUrlMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonUrlMobile)
      writer.name("buttonUrlWeb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonUrlWeb)
      writer.name("sendUserData")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sendUserData)
      writer.name("sendLanguageInUrl")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sendLanguageInUrl)
      writer.name("additionalUrlParameters")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalUrlParameters)
      writer.name("sendUserUuidInUrl")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sendUserUuidInUrl)
      writer.name("footnote")
      // Footnote1 is written with the same wrapping, so the output mirrors what fromJson reads.
      Footnote1.obj().nullable().toJson(writer, customScalarAdapters, value.footnote)
      writer.name("footnoteColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footnoteColorLight)
      writer.name("footnoteColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footnoteColorDark)
      writer.name("textAlignment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textAlignment)
      writer.name("textAlignmentWeb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textAlignmentWeb)
      writer.name("textPositioningMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textPositioningMobile)
      writer.name("textPositioningMediumWeb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textPositioningMediumWeb)
      writer.name("textPositioningWeb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textPositioningWeb)
      writer.name("backgroundMobileLight")
      BackgroundMobileLight1.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundMobileLight)
      writer.name("backgroundMobileDark")
      BackgroundMobileDark1.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundMobileDark)
      writer.name("backgroundColorIsUsedMobile")
      // Flags, colors and stroke widths are written unchanged, with null values written as JSON
      // null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.backgroundColorIsUsedMobile)
      writer.name("backgroundColorMobileLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColorMobileLight)
      writer.name("backgroundColorMobileDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColorMobileDark)
      writer.name("backgroundWebLight")
      BackgroundWebLight1.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundWebLight)
      writer.name("backgroundWebDark")
      BackgroundWebDark1.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundWebDark)
      writer.name("backgroundTabletLight")
      BackgroundTabletLight1.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundTabletLight)
      writer.name("backgroundTabletDark")
      BackgroundTabletDark1.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundTabletDark)
      writer.name("backgroundColorIsUsedWeb")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.backgroundColorIsUsedWeb)
      writer.name("backgroundColorWebLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColorWebLight)
      writer.name("backgroundColorWebDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColorWebDark)
      writer.name("strokeWidthMobile")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.strokeWidthMobile)
      writer.name("strokeWidthWeb")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.strokeWidthWeb)
      writer.name("strokeColorLight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strokeColorLight)
      writer.name("strokeColorDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strokeColorDark)
    }
  }

  /**
   * Wraps the required json field behind Item1's title at index 6, decoded by AnyAdapter into
   * plain Kotlin values.
   */
  public object Title: Adapter<BannersCollectionQuery.Title> {
    public val RESPONSE_NAMES: List<String> = listOf("json")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.Title {
      // Nullable only to record that the field has not been seen yet.
      var _json: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any JSON structure is accepted, with no check on its contents.
          0 -> _json = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If json never appeared, missingField raises an error that fails the enclosing Item1 entry.
      return BannersCollectionQuery.Title(
        json = _json ?: missingField(reader, "json")
      )
    }

    /**
     * Writes json back out through AnyAdapter, in the same structure it was read into.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.Title,
    ) {
      writer.name("json")
      AnyAdapter.toJson(writer, customScalarAdapters, value.json)
    }
  }

  /**
   * Wraps the required json field behind Item1's subtitle at index 9, with the same layout as
   * Title.
   */
  public object Subtitle: Adapter<BannersCollectionQuery.Subtitle> {
    public val RESPONSE_NAMES: List<String> = listOf("json")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.Subtitle {
      // Starts as null until index 0 matches.
      var _json: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the value without a schema, as Title does.
          0 -> _json = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing json key raises an error naming the field instead of producing a subtitle
      // without content.
      return BannersCollectionQuery.Subtitle(
        json = _json ?: missingField(reader, "json")
      )
    }

    /**
     * Writes json only; the enclosing object comes from obj().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.Subtitle,
    ) {
      writer.name("json")
      AnyAdapter.toJson(writer, customScalarAdapters, value.json)
    }
  }

  /**
   * Wraps the required json field behind Item1's footnote at index 25. It has the same layout as
   * Footnote but produces the separate Footnote1 model.
   */
  public object Footnote1: Adapter<BannersCollectionQuery.Footnote1> {
    public val RESPONSE_NAMES: List<String> = listOf("json")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.Footnote1 {
      // Starts as null so that the check after the loop can detect a missing key.
      var _json: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Decodes the value through AnyAdapter into plain Kotlin values.
          0 -> _json = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when json is absent, as Footnote does for Item.
      return BannersCollectionQuery.Footnote1(
        json = _json ?: missingField(reader, "json")
      )
    }

    /**
     * Writes json back out in the structure it holds.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.Footnote1,
    ) {
      writer.name("json")
      AnyAdapter.toJson(writer, customScalarAdapters, value.json)
    }
  }

  /**
   * Reads Item1's backgroundMobileLight object at index 33, which carries one optional url string.
   */
  public object BackgroundMobileLight1: Adapter<BannersCollectionQuery.BackgroundMobileLight1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundMobileLight1 {
      // There is no missingField check, so an empty object gives a null url.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent key both leave url null.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is returned whether or not a url was found.
      return BannersCollectionQuery.BackgroundMobileLight1(
        url = _url
      )
    }

    /**
     * Writes url as a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundMobileLight1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads Item1's backgroundMobileDark object at index 34, with a single optional url.
   */
  public object BackgroundMobileDark1: Adapter<BannersCollectionQuery.BackgroundMobileDark1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundMobileDark1 {
      // Stays null unless index 0 matched.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns a model that may hold a null url.
      return BannersCollectionQuery.BackgroundMobileDark1(
        url = _url
      )
    }

    /**
     * Writes url in the same single-field layout.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundMobileDark1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads Item1's backgroundWebLight object at index 38, with a single optional url.
   */
  public object BackgroundWebLight1: Adapter<BannersCollectionQuery.BackgroundWebLight1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundWebLight1 {
      // A missing url is allowed and stays null.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built after the loop, so the key's position does not matter.
      return BannersCollectionQuery.BackgroundWebLight1(
        url = _url
      )
    }

    /**
     * Writes url as a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundWebLight1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads Item1's backgroundWebDark object at index 39, with a single optional url.
   */
  public object BackgroundWebDark1: Adapter<BannersCollectionQuery.BackgroundWebDark1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundWebDark1 {
      // Stays null when the key is absent or null.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns a model even for an empty object.
      return BannersCollectionQuery.BackgroundWebDark1(
        url = _url
      )
    }

    /**
     * Writes url back in the shape it was read from.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundWebDark1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads Item1's backgroundTabletLight object at index 40, with a single optional url.
   */
  public object BackgroundTabletLight1: Adapter<BannersCollectionQuery.BackgroundTabletLight1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundTabletLight1 {
      // Stays null unless a url key matched.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model may hold a null url; nothing here requires one.
      return BannersCollectionQuery.BackgroundTabletLight1(
        url = _url
      )
    }

    /**
     * Writes url as a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundTabletLight1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads Item1's backgroundTabletDark object at index 41, which is the last background object in
   * Item1.
   */
  public object BackgroundTabletDark1: Adapter<BannersCollectionQuery.BackgroundTabletDark1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersCollectionQuery.BackgroundTabletDark1 {
      // There is no missingField check, so a missing url is allowed.
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model after the loop, with url null if it was never seen.
      return BannersCollectionQuery.BackgroundTabletDark1(
        url = _url
      )
    }

    /**
     * Writes url inside the object that obj() opens around this call, completing the round trip
     * for this variant.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersCollectionQuery.BackgroundTabletDark1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
