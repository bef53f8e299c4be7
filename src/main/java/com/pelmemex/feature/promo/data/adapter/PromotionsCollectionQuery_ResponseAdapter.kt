/*
 * Converts the JSON response of the promotions collection query to and from typed result objects,
 * one nested adapter per object level. Reading starts at Data, which hands the
 * "promotionsCollection" object to PromotionsCollection; that adapter hands each element of
 * "items" to Item, and Item passes its three image-like fields to the small single-"url" adapters.
 * Every nested adapter is used through obj(), which opens and closes the JSON object around the
 * adapter's own fromJson and toJson. So the inner methods only read or write field names and
 * values. Any field missing from the JSON stays null in the result.
 */
package com.pelmemex.feature.promo.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.promo.data.PromotionsCollectionQuery

object PromotionsCollectionQuery_ResponseAdapter {
    /**
     * Top-level adapter for the query's data object, whose only field is "promotionsCollection".
     */
    object Data : Adapter<PromotionsCollectionQuery.PromotionsCollectionData> {
        /**
         * The index of each name here is what selectName returns when that key is read. With a
         * single name, a match is always 0.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>("promotionsCollection")

        /**
         * Reads keys while the next one is "promotionsCollection" and stops on the first other
         * result. If the key never appears, the result holds a null collection. If it repeats, the
         * last value wins.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsCollectionQuery.PromotionsCollectionData {
            var _promotionsCollection: PromotionsCollectionQuery.PromotionsCollectionResult? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj() consumes the object braces around PromotionsCollection.fromJson, and
                // nullable() turns a JSON null into a Kotlin null without entering the object.
                _promotionsCollection = PromotionsCollection.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return PromotionsCollectionQuery.PromotionsCollectionData(promotionsCollection = _promotionsCollection)
        }

        /**
         * Writes only the field name and value; the enclosing braces come from the caller,
         * normally an obj() wrapper. A null collection is written as an explicit JSON null rather
         * than omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsCollectionQuery.PromotionsCollectionData) {
            writer.name("promotionsCollection")
            PromotionsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.promotionsCollection)
        }
    }

    /**
     * Adapter for the collection object, which carries only the "items" array.
     */
    object PromotionsCollection : Adapter<PromotionsCollectionQuery.PromotionsCollectionResult> {
        val RESPONSE_NAMES: List<String> = listOf<String>("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsCollectionQuery.PromotionsCollectionResult {
            var _items: List<PromotionsCollectionQuery.PromotionItem?>? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The wrappers read from the outside in. A null array becomes a null list, and
                // list() reads each element. The inner nullable() keeps null elements as null
                // entries, so [null, {...}] yields a two-element list whose first entry is null.
                _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            }
            return PromotionsCollectionQuery.PromotionsCollectionResult(items = _items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsCollectionQuery.PromotionsCollectionResult) {
            writer.name("items")
            // The same wrapper chain writes the list back, emitting null for a null list and for
            // each null element.
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Adapter for one promotion entry with nineteen fields. Sixteen are nullable strings and three
     * are nested objects with a single "url".
     */
    object Item : Adapter<PromotionsCollectionQuery.PromotionItem> {
        /**
         * The order of this list is load-bearing. Each position is the branch number in fromJson,
         * so inserting or reordering a name without renumbering the when branches stores values in
         * the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>("bannerTitle", "bannerTitleColourLight", "bannerTitleColourDark", "bannerSubtitle", "bannerSubtitleColourLight", "bannerSubtitleColourDark", "bannerButtonText", "bannerButtonTextColourLight", "bannerButtonTextColourDark", "bannerButtonBackgroundColourLight", "bannerButtonBackgroundColourDark", "bannerButtonDeepLinkMobile", "bannerBackgroundMobileLight", "bannerBackgroundMobileDark", "bannerFootnoteText", "bannerFootnoteLink", "condensedBannerText", "condensedBannerIcon", "condensedBannerButtonText")

        /**
         * Each field starts as null and is filled only when its key is read. Keys may arrive in
         * any order, and a key absent from the JSON leaves its field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsCollectionQuery.PromotionItem {
            var _bannerTitle: String? = null
            var _bannerTitleColourLight: String? = null
            var _bannerTitleColourDark: String? = null
            var _bannerSubtitle: String? = null
            var _bannerSubtitleColourLight: String? = null
            var _bannerSubtitleColourDark: String? = null
            var _bannerButtonText: String? = null
            var _bannerButtonTextColourLight: String? = null
            var _bannerButtonTextColourDark: String? = null
            var _bannerButtonBackgroundColourLight: String? = null
            var _bannerButtonBackgroundColourDark: String? = null
            var _bannerButtonDeepLinkMobile: String? = null
            var _bannerBackgroundMobileLight: PromotionsCollectionQuery.BannerBackgroundMobileLight? = null
            var _bannerBackgroundMobileDark: PromotionsCollectionQuery.BannerBackgroundMobileDark? = null
            var _bannerFootnoteText: String? = null
            var _bannerFootnoteLink: String? = null
            var _condensedBannerText: String? = null
            var _condensedBannerIcon: PromotionsCollectionQuery.CondensedBannerIcon? = null
            var _condensedBannerButtonText: String? = null
            while (true) {
                // selectName gives the position of the key in RESPONSE_NAMES. For example,
                // "bannerButtonDeepLinkMobile" yields 11 and fills _bannerButtonDeepLinkMobile.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _bannerTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _bannerTitleColourLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _bannerTitleColourDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _bannerSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _bannerSubtitleColourLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _bannerSubtitleColourDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _bannerButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _bannerButtonTextColourLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _bannerButtonTextColourDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _bannerButtonBackgroundColourLight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _bannerButtonBackgroundColourDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _bannerButtonDeepLinkMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Background images are nested objects, so they go through obj() to consume
                    // their braces and nullable() to accept a JSON null.
                    12 -> _bannerBackgroundMobileLight = BannerBackgroundMobileLight.obj().nullable().fromJson(reader, customScalarAdapters)
                    13 -> _bannerBackgroundMobileDark = BannerBackgroundMobileDark.obj().nullable().fromJson(reader, customScalarAdapters)
                    14 -> _bannerFootnoteText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> _bannerFootnoteLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    16 -> _condensedBannerText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    17 -> _condensedBannerIcon = CondensedBannerIcon.obj().nullable().fromJson(reader, customScalarAdapters)
                    18 -> _condensedBannerButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The item is built from whatever was collected, so a partially filled JSON object
            // still produces an item, with nulls for the missing fields.
            return PromotionsCollectionQuery.PromotionItem(
                bannerTitle = _bannerTitle,
                bannerTitleColourLight = _bannerTitleColourLight,
                bannerTitleColourDark = _bannerTitleColourDark,
                bannerSubtitle = _bannerSubtitle,
                bannerSubtitleColourLight = _bannerSubtitleColourLight,
                bannerSubtitleColourDark = _bannerSubtitleColourDark,
                bannerButtonText = _bannerButtonText,
                bannerButtonTextColourLight = _bannerButtonTextColourLight,
                bannerButtonTextColourDark = _bannerButtonTextColourDark,
                bannerButtonBackgroundColourLight = _bannerButtonBackgroundColourLight,
                bannerButtonBackgroundColourDark = _bannerButtonBackgroundColourDark,
                bannerButtonDeepLinkMobile = _bannerButtonDeepLinkMobile,
                bannerBackgroundMobileLight = _bannerBackgroundMobileLight,
                bannerBackgroundMobileDark = _bannerBackgroundMobileDark,
                bannerFootnoteText = _bannerFootnoteText,
                bannerFootnoteLink = _bannerFootnoteLink,
                condensedBannerText = _condensedBannerText,
                condensedBannerIcon = _condensedBannerIcon,
                condensedBannerButtonText = _condensedBannerButtonText
            )
        }

        /**
         * Writes all nineteen fields in RESPONSE_NAMES order, null ones included, with no
         * surrounding braces; those come from the obj() wrapper at the call site.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsCollectionQuery.PromotionItem) {
            writer.name("bannerTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerTitle)
            writer.name("bannerTitleColourLight")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerTitleColourLight)
            writer.name("bannerTitleColourDark")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerTitleColourDark)
            writer.name("bannerSubtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerSubtitle)
            writer.name("bannerSubtitleColourLight")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerSubtitleColourLight)
            writer.name("bannerSubtitleColourDark")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerSubtitleColourDark)
            writer.name("bannerButtonText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerButtonText)
            writer.name("bannerButtonTextColourLight")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerButtonTextColourLight)
            writer.name("bannerButtonTextColourDark")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerButtonTextColourDark)
            writer.name("bannerButtonBackgroundColourLight")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerButtonBackgroundColourLight)
            writer.name("bannerButtonBackgroundColourDark")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerButtonBackgroundColourDark)
            writer.name("bannerButtonDeepLinkMobile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerButtonDeepLinkMobile)
            writer.name("bannerBackgroundMobileLight")
            BannerBackgroundMobileLight.obj().nullable().toJson(writer, customScalarAdapters, value.bannerBackgroundMobileLight)
            writer.name("bannerBackgroundMobileDark")
            BannerBackgroundMobileDark.obj().nullable().toJson(writer, customScalarAdapters, value.bannerBackgroundMobileDark)
            writer.name("bannerFootnoteText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerFootnoteText)
            writer.name("bannerFootnoteLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerFootnoteLink)
            writer.name("condensedBannerText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.condensedBannerText)
            writer.name("condensedBannerIcon")
            CondensedBannerIcon.obj().nullable().toJson(writer, customScalarAdapters, value.condensedBannerIcon)
            writer.name("condensedBannerButtonText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.condensedBannerButtonText)
        }
    }

    /**
     * Reads and writes the single "url" field of the light background. Its loop and null handling
     * match Data.
     */
    object BannerBackgroundMobileLight : Adapter<PromotionsCollectionQuery.BannerBackgroundMobileLight> {
        val RESPONSE_NAMES: List<String> = listOf<String>("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsCollectionQuery.BannerBackgroundMobileLight {
            var _url: String? = null
            // Loops while the next key is "url". A missing key leaves the url null, and a repeated
            // key keeps the last value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            return PromotionsCollectionQuery.BannerBackgroundMobileLight(url = _url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsCollectionQuery.BannerBackgroundMobileLight) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same single-"url" structure as BannerBackgroundMobileLight, but typed as the dark
     * background.
     */
    object BannerBackgroundMobileDark : Adapter<PromotionsCollectionQuery.BannerBackgroundMobileDark> {
        val RESPONSE_NAMES: List<String> = listOf<String>("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsCollectionQuery.BannerBackgroundMobileDark {
            var _url: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            return PromotionsCollectionQuery.BannerBackgroundMobileDark(url = _url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsCollectionQuery.BannerBackgroundMobileDark) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same single-"url" structure, typed as the condensed banner icon.
     */
    object CondensedBannerIcon : Adapter<PromotionsCollectionQuery.CondensedBannerIcon> {
        val RESPONSE_NAMES: List<String> = listOf<String>("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsCollectionQuery.CondensedBannerIcon {
            var _url: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            return PromotionsCollectionQuery.CondensedBannerIcon(url = _url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsCollectionQuery.CondensedBannerIcon) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
