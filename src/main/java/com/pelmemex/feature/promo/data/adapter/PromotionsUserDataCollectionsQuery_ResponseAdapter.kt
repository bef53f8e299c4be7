/*
 * Turns PromotionsUserDataCollectionsQuery's JSON answer into its Data, collection and Item
 * classes and back, with one adapter object per level. Data holds a nullable collection, the
 * collection holds a required list of items, and each Item holds seventeen strings and three image
 * objects. Reading runs top down: each level asks selectName for the next known name and stops
 * when the index falls outside its list. Writing emits every name in list order. The images all
 * pass through the private Url adapter and UrlHolder, which Item maps to and from the three image
 * classes by index.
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
import com.pelmemex.feature.promo.data.PromotionsUserDataCollectionsQuery

/** Reads and writes PromotionsUserDataCollectionsQuery's answer, field by field as its document selects them. */
object PromotionsUserDataCollectionsQuery_ResponseAdapter {

    object Data : Adapter<PromotionsUserDataCollectionsQuery.Data> {
        /**
         * selectName returns a position in this list; index 0 is the only field.
         */
        val RESPONSE_NAMES = listOf("promotionsUserDataCollection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsUserDataCollectionsQuery.Data {
            var collection: PromotionsUserDataCollectionsQuery.PromotionsUserDataCollection? = null
            // The loop ends when selectName gives an index outside the list; if the key never
            // appears, the collection stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into null instead of passing it to the object
                    // adapter.
                    0 -> collection = PromotionsUserDataCollection.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PromotionsUserDataCollectionsQuery.Data(collection)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsUserDataCollectionsQuery.Data) {
            writer.name("promotionsUserDataCollection")
            // Writes only the name and the value, with no braces; each nested level goes through
            // obj(), which adds them.
            PromotionsUserDataCollection.obj().nullable().toJson(writer, customScalarAdapters, value.promotionsUserDataCollection)
        }
    }

    object PromotionsUserDataCollection : Adapter<PromotionsUserDataCollectionsQuery.PromotionsUserDataCollection> {
        val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsUserDataCollectionsQuery.PromotionsUserDataCollection {
            var items: List<PromotionsUserDataCollectionsQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There is no nullable() here: the array and each of its elements are read as
                    // non-null, and Item.obj() reads each element as one object.
                    0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If no items key was read, checkNotNull throws IllegalStateException with the message
            // "items" and fails the whole parse.
            return PromotionsUserDataCollectionsQuery.PromotionsUserDataCollection(checkNotNull(items) { "items" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsUserDataCollectionsQuery.PromotionsUserDataCollection) {
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<PromotionsUserDataCollectionsQuery.Item> {
        /**
         * Each name's index is its argument position in the Item constructor, and the image
         * indices below depend on this order. A name added or moved here must match the
         * constructor, the toJson list and those constants.
         */
        val RESPONSE_NAMES = listOf(
            "bannerTitle", "bannerTitleColourLight", "bannerTitleColourDark", "bannerSubtitle", "bannerSubtitleColourLight",
            "bannerSubtitleColourDark", "bannerButtonText", "bannerButtonTextColourLight", "bannerButtonTextColourDark",
            "bannerButtonBackgroundColourLight", "bannerButtonBackgroundColourDark", "bannerButtonDeepLinkMobile",
            "bannerBackgroundMobileLight", "bannerBackgroundMobileDark", "bannerFootnoteText", "bannerFootnoteLink",
            "condensedBannerText", "condensedBannerIcon", "condensedBannerButtonText", "queryStringValue",
        )

        /** The three image fields (by their place in RESPONSE_NAMES) are objects holding a url; the rest are strings. */
        private const val LIGHT = 12
        private const val DARK = 13
        private const val ICON = 17

        /**
         * Maps a stored image object back to its url for writing; any other value gives null.
         */
        private fun url(it: Any?): String? = when (it) {
            is PromotionsUserDataCollectionsQuery.BannerBackgroundMobileLight -> it.url
            is PromotionsUserDataCollectionsQuery.BannerBackgroundMobileDark -> it.url
            is PromotionsUserDataCollectionsQuery.CondensedBannerIcon -> it.url
            else -> null
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionsUserDataCollectionsQuery.Item {
            // One slot per name, all null at first, so a field that the answer leaves out stays
            // null in the Item.
            val v = arrayOfNulls<Any>(RESPONSE_NAMES.size)
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                // An index outside the list ends the loop, as happens once the object has no more
                // known names.
                if (index !in RESPONSE_NAMES.indices) break
                // For example, "bannerBackgroundMobileDark": {"url": "a"} selects index 13, so Url
                // reads UrlHolder("a") and v[13] becomes BannerBackgroundMobileDark("a"). A JSON
                // null there stores null, and a repeated name overwrites the earlier value.
                v[index] = when (index) {
                    // The destructuring (url) takes UrlHolder's only property.
                    LIGHT, DARK, ICON -> Url.obj().nullable().fromJson(reader, customScalarAdapters)?.let { (url) ->
                        when (index) {
                            LIGHT -> PromotionsUserDataCollectionsQuery.BannerBackgroundMobileLight(url)
                            DARK -> PromotionsUserDataCollectionsQuery.BannerBackgroundMobileDark(url)
                            else -> PromotionsUserDataCollectionsQuery.CondensedBannerIcon(url)
                        }
                    }
                    else -> NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
            }
            // Every slot except the three image slots holds a String?, and s is called only on
            // those string indices.
            fun s(i: Int) = v[i] as String?
            return PromotionsUserDataCollectionsQuery.Item(
                s(0), s(1), s(2), s(3), s(4), s(5), s(6), s(7), s(8), s(9), s(10), s(11),
                v[LIGHT] as PromotionsUserDataCollectionsQuery.BannerBackgroundMobileLight?,
                v[DARK] as PromotionsUserDataCollectionsQuery.BannerBackgroundMobileDark?,
                s(14), s(15), s(16),
                v[ICON] as PromotionsUserDataCollectionsQuery.CondensedBannerIcon?,
                s(18), s(19),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionsUserDataCollectionsQuery.Item) {
            // Lists the values in RESPONSE_NAMES order, so one index picks both a name and its
            // value.
            val v = with(value) {
                listOf(
                    bannerTitle, bannerTitleColourLight, bannerTitleColourDark, bannerSubtitle, bannerSubtitleColourLight,
                    bannerSubtitleColourDark, bannerButtonText, bannerButtonTextColourLight, bannerButtonTextColourDark,
                    bannerButtonBackgroundColourLight, bannerButtonBackgroundColourDark, bannerButtonDeepLinkMobile,
                    bannerBackgroundMobileLight, bannerBackgroundMobileDark, bannerFootnoteText, bannerFootnoteLink,
                    condensedBannerText, condensedBannerIcon, condensedBannerButtonText, queryStringValue,
                )
            }
            // Writes all twenty names, nulls included, so an Item that is written and read back
            // keeps every key.
            RESPONSE_NAMES.forEachIndexed { index, name ->
                writer.name(name)
                when (index) {
                    // An image is unwrapped by url into a UrlHolder; a null image stays null and
                    // nullable() writes it as JSON null.
                    LIGHT, DARK, ICON -> Url.obj().nullable().toJson(writer, customScalarAdapters, v[index]?.let { UrlHolder(url(it)) })
                    else -> NullableStringAdapter.toJson(writer, customScalarAdapters, v[index] as String?)
                }
            }
        }
    }

    /**
     * Lets the three image fields share one adapter; Item converts it to and from their own
     * classes.
     */
    private data class UrlHolder(val url: String?)

    /** The `{ url }` selection that the three image fields share. */
    private object Url : Adapter<UrlHolder> {
        val RESPONSE_NAMES = listOf("url")

        /**
         * Uses the same selectName loop as above; a missing url key leaves url null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlHolder {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UrlHolder(url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlHolder) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
