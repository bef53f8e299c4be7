/*
 * Converts the JSON response of the withdrawal-promotions query to and from its Kotlin model, with
 * one adapter object per level. Data holds the collection, the collection holds a list of Items,
 * and each Item holds strings plus three nested objects that each carry only a url. Reading flows
 * downward: each parent hands the same JsonReader to a child adapter wrapped in obj(), which opens
 * and closes the JSON object, and nullable(), which maps JSON null to Kotlin null. Writing mirrors
 * this and emits every field in a fixed order. Apart from their name lists, the adapters keep no
 * state between calls.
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
import com.pelmemex.feature.promo.data.WithdrawalPromotionsCollectionQuery

/**
 * Response adapters for WithdrawalPromotionsCollectionQuery GraphQL query
 */
object WithdrawalPromotionsCollectionQuery_ResponseAdapter {

    /**
     * Adapter for Data - the root response object
     */
    object Data : Adapter<WithdrawalPromotionsCollectionQuery.Data> {
        /**
         * The position of each name in this list is the number that selectName returns, so it must
         * match the branch numbers in fromJson.
         */
        val RESPONSE_NAMES =
            listOf("withdrawalPromotionsCollection")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): WithdrawalPromotionsCollectionQuery.Data {
            // Stays null when the response has no withdrawalPromotionsCollection key, and also
            // when the key's value is JSON null.
            var withdrawalPromotionsCollection:
                WithdrawalPromotionsCollectionQuery.WithdrawalPromotionsCollection? = null

            // selectName reads the next key and returns its index in RESPONSE_NAMES, skipping any
            // key not in the list. It returns -1 once the current object has no more keys, and the
            // else branch then ends the loop. If a key appears twice, the last value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the child adapter read inside its own begin and end of object,
                    // and nullable() lets a JSON null through without calling the child.
                    0 ->
                        withdrawalPromotionsCollection =
                            WithdrawalPromotionsCollection.obj().nullable().fromJson(
                                reader,
                                customScalarAdapters,
                            )

                    else -> break
                }
            }

            // Data is built only after the whole object has been read, so the field order in the
            // JSON does not matter.
            return WithdrawalPromotionsCollectionQuery.Data(
                withdrawalPromotionsCollection,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WithdrawalPromotionsCollectionQuery.Data,
        ) {
            // Only a name and a value are written here, not the surrounding braces. The caller
            // must already have opened the enclosing object.
            writer.name("withdrawalPromotionsCollection")
            WithdrawalPromotionsCollection.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.withdrawalPromotionsCollection,
            )
        }
    }

    /**
     * Adapter for WithdrawalPromotionsCollection
     */
    object WithdrawalPromotionsCollection :
        Adapter<WithdrawalPromotionsCollectionQuery.WithdrawalPromotionsCollection> {
        val RESPONSE_NAMES = listOf("items")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): WithdrawalPromotionsCollectionQuery.WithdrawalPromotionsCollection {
            // Both the list and each of its elements may be null. For example, "items": [null,
            // {...}] gives a list of size 2 whose first entry is null, and "items": null gives
            // null rather than an empty list.
            var items: List<WithdrawalPromotionsCollectionQuery.Item?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read order is nullable list, then array, then nullable element, then object,
                    // then Item, which matches the nullability of the declared type.
                    0 ->
                        items =
                            Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return WithdrawalPromotionsCollectionQuery.WithdrawalPromotionsCollection(
                items,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WithdrawalPromotionsCollectionQuery.WithdrawalPromotionsCollection,
        ) {
            writer.name("items")
            // The writer uses the same adapter chain as the reader, so a null list is written as
            // JSON null and null elements are written as null entries inside the array.
            Item.obj().nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.items,
            )
        }
    }

    /**
     * Adapter for Item
     */
    object Item : Adapter<WithdrawalPromotionsCollectionQuery.Item> {
        /**
         * The branch numbers 0 to 9 in fromJson follow this exact order. Inserting or reordering a
         * name here without renumbering those branches would assign values to the wrong fields.
         */
        val RESPONSE_NAMES =
            listOf(
                "bannerSubtitle",
                "bannerSubtitleColourLight",
                "bannerSubtitleColourDark",
                "bannerBackgroundMobileLight",
                "bannerBackgroundMobileDark",
                "bannerFootnoteText",
                "bannerFootnoteTextColorLight",
                "bannerFootnoteTextColorDark",
                "bannerIconMobile",
                "fullBannerDeeplinkMobile",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): WithdrawalPromotionsCollectionQuery.Item {
            // Every field starts as null, so any field the server leaves out of the object reaches
            // Item as null rather than causing an error.
            var bannerSubtitle: String? = null
            var bannerSubtitleColourLight: String? = null
            var bannerSubtitleColourDark: String? = null
            var bannerBackgroundMobileLight:
                WithdrawalPromotionsCollectionQuery.BannerBackgroundMobileLight? = null
            var bannerBackgroundMobileDark:
                WithdrawalPromotionsCollectionQuery.BannerBackgroundMobileDark? = null
            var bannerFootnoteText: String? = null
            var bannerFootnoteTextColorLight: String? = null
            var bannerFootnoteTextColorDark: String? = null
            var bannerIconMobile: WithdrawalPromotionsCollectionQuery.BannerIconMobile? = null
            var fullBannerDeeplinkMobile: String? = null

            // Same selectName loop as in Data. It ends when the Item object has no more keys.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> bannerSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 ->
                        bannerSubtitleColourLight =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    2 ->
                        bannerSubtitleColourDark =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    // The two background fields and the icon field are nested objects, so they go
                    // through obj() rather than a plain string adapter.
                    3 ->
                        bannerBackgroundMobileLight =
                            BannerBackgroundMobileLight.obj().nullable().fromJson(
                                reader,
                                customScalarAdapters,
                            )

                    4 ->
                        bannerBackgroundMobileDark =
                            BannerBackgroundMobileDark.obj().nullable().fromJson(
                                reader,
                                customScalarAdapters,
                            )

                    5 ->
                        bannerFootnoteText =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    6 ->
                        bannerFootnoteTextColorLight =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    7 ->
                        bannerFootnoteTextColorDark =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    8 ->
                        bannerIconMobile =
                            BannerIconMobile.obj().nullable().fromJson(reader, customScalarAdapters)

                    9 ->
                        fullBannerDeeplinkMobile =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Named arguments keep each local bound to the matching constructor parameter
            // regardless of parameter order.
            return WithdrawalPromotionsCollectionQuery.Item(
                bannerSubtitle = bannerSubtitle,
                bannerSubtitleColourLight = bannerSubtitleColourLight,
                bannerSubtitleColourDark = bannerSubtitleColourDark,
                bannerBackgroundMobileLight = bannerBackgroundMobileLight,
                bannerBackgroundMobileDark = bannerBackgroundMobileDark,
                bannerFootnoteText = bannerFootnoteText,
                bannerFootnoteTextColorLight = bannerFootnoteTextColorLight,
                bannerFootnoteTextColorDark = bannerFootnoteTextColorDark,
                bannerIconMobile = bannerIconMobile,
                fullBannerDeeplinkMobile = fullBannerDeeplinkMobile,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WithdrawalPromotionsCollectionQuery.Item,
        ) {
            // Every field is written, even when null, as an explicit JSON null. A round trip
            // therefore gives back all ten keys, whether or not the input contained them.
            writer.name("bannerSubtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerSubtitle)
            writer.name("bannerSubtitleColourLight")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerSubtitleColourLight)
            writer.name("bannerSubtitleColourDark")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerSubtitleColourDark)
            writer.name("bannerBackgroundMobileLight")
            BannerBackgroundMobileLight.obj().nullable()
                .toJson(writer, customScalarAdapters, value.bannerBackgroundMobileLight)
            writer.name("bannerBackgroundMobileDark")
            BannerBackgroundMobileDark.obj().nullable()
                .toJson(writer, customScalarAdapters, value.bannerBackgroundMobileDark)
            writer.name("bannerFootnoteText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerFootnoteText)
            writer.name("bannerFootnoteTextColorLight")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerFootnoteTextColorLight)
            writer.name("bannerFootnoteTextColorDark")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerFootnoteTextColorDark)
            writer.name("bannerIconMobile")
            BannerIconMobile.obj().nullable()
                .toJson(writer, customScalarAdapters, value.bannerIconMobile)
            writer.name("fullBannerDeeplinkMobile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullBannerDeeplinkMobile)
        }
    }

    /**
     * Adapter for BannerBackgroundMobileLight
     */
    object BannerBackgroundMobileLight : Adapter<WithdrawalPromotionsCollectionQuery.BannerBackgroundMobileLight> {
        /**
         * This adapter and the two below it have the same shape. Each reads and writes one
         * nullable url string inside its own object.
         */
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): WithdrawalPromotionsCollectionQuery.BannerBackgroundMobileLight {
            var url: String? = null

            // Keys other than url are skipped, and the loop stops at the end of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If url was missing or null, the result is still a non-null object whose url is null.
            // Only a JSON null for the whole object, handled by nullable() in Item, gives a null
            // object.
            return WithdrawalPromotionsCollectionQuery.BannerBackgroundMobileLight(
                url = url,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WithdrawalPromotionsCollectionQuery.BannerBackgroundMobileLight,
        ) {
            writer.name("url")
            // The url is written as a JSON null when it is absent, matching how the other string
            // fields are handled.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Adapter for BannerBackgroundMobileDark
     */
    object BannerBackgroundMobileDark : Adapter<WithdrawalPromotionsCollectionQuery.BannerBackgroundMobileDark> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): WithdrawalPromotionsCollectionQuery.BannerBackgroundMobileDark {
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return WithdrawalPromotionsCollectionQuery.BannerBackgroundMobileDark(
                url = url,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WithdrawalPromotionsCollectionQuery.BannerBackgroundMobileDark,
        ) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Adapter for BannerIconMobile
     */
    object BannerIconMobile : Adapter<WithdrawalPromotionsCollectionQuery.BannerIconMobile> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): WithdrawalPromotionsCollectionQuery.BannerIconMobile {
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return WithdrawalPromotionsCollectionQuery.BannerIconMobile(
                url = url,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WithdrawalPromotionsCollectionQuery.BannerIconMobile,
        ) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
