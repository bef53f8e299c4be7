/*
 * Turns the JSON response of WithdrawalPromotionsV2CollectionQuery into typed objects, and writes
 * those objects back out as JSON. Reading starts at Data, which passes the collection object to
 * WithdrawalPromotionsV2Collection. That adapter reads a list of Item entries, and each Item
 * passes its nested banner fields to the small adapters for titles, subtitles, footnotes,
 * backgrounds and icons. Every adapter here has a RESPONSE_NAMES list whose positions match the
 * numbered branches of its fromJson, and a toJson that writes the same names in the same order.
 * The adapters hold no mutable state: all parsing state lives in the local variables of one
 * fromJson call.
 */
package com.pelmemex.feature.promo.impl.data.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.promo.impl.data.WithdrawalPromotionsV2CollectionQuery
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.FieldErrors
import unnamed.JsonListReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

/**
 * Holds one adapter per JSON object shape in the response. Each adapter is a singleton object, so
 * nested adapters refer to each other by name, for example Item using BannerTitle.
 */
object WithdrawalPromotionsV2CollectionQuery_ResponseAdapter {
    /**
     * Reads and writes an object with a required __typename and an optional url.
     * BannerBackgroundMobileLight and BannerIconMobile repeat this exact shape.
     */
    object BannerBackgroundMobileDark : ResponseAdapter<unnamed.BannerBackgroundMobileDark> {
        /**
         * The position in this list is the number that selectName returns, so index 0 must stay
         * __typename and index 1 must stay url to match the branches below.
         */
        val RESPONSE_NAMES = listOf(
            "__typename",
            "url",
        )

        /**
         * Expects the reader to be inside the object already, because it calls selectName without
         * opening one. The result is built only after the loop ends.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.BannerBackgroundMobileDark {
            var typename: String?  = null
            var url: String? = null
            // Keys may arrive in any order. A key seen twice keeps its last value, and any result
            // other than 0 or 1 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is read with StringAdapter and url with NullableStringAdapter,
                    // matching the required and optional properties of the result.
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }
            // Example: {"url":"a"} leaves typename null, so the elvis hands control to
            // FieldErrors.missingField with "__typename"; a missing url simply stays null.
            return unnamed.BannerBackgroundMobileDark(
                __typename = typename ?: FieldErrors.missingField(reader, "__typename"),
                url = url,
            )
        }

        /**
         * Writes only the two name/value pairs, in RESPONSE_NAMES order. The caller opens and
         * closes the surrounding object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.BannerBackgroundMobileDark) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Has the same shape and key positions as BannerBackgroundMobileDark but is bound to
     * unnamed.BannerBackgroundMobileLight. Renaming a key means changing RESPONSE_NAMES, the when
     * branch and toJson together.
     */
    object BannerBackgroundMobileLight : ResponseAdapter<unnamed.BannerBackgroundMobileLight> {
        val RESPONSE_NAMES = listOf(
            "__typename",
            "url",
        )

        /**
         * Both locals start null, so after the loop a null means the key was absent or held no
         * value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.BannerBackgroundMobileLight {
            var typename: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }
            // Only __typename is required: without it, the result comes from
            // FieldErrors.missingField. url may be null.
            return unnamed.BannerBackgroundMobileLight(
                __typename = typename ?: FieldErrors.missingField(reader, "__typename"),
                url = url,
            )
        }

        /**
         * Writes __typename before url, which mirrors the read order, although fromJson accepts
         * the keys in either order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.BannerBackgroundMobileLight) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Reads and writes an object whose single key, json, holds an untyped value. BannerSubtitle
     * and BannerTitle repeat this shape exactly.
     */
    object BannerFootnote : ResponseAdapter<unnamed.BannerFootnote> {
        /**
         * With a single name, selectName can only return 0 for a match, and any other result stops
         * the loop below.
         */
        val RESPONSE_NAMES = listOf("json")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.BannerFootnote {
            var json: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Stores the value exactly as AnyAdapter returns it, with no cast, so its
                    // runtime type depends on that adapter.
                    0 -> json = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A json that is still null after the loop, for example after reading an empty object
            // {}, goes to FieldErrors.missingField because the field is required.
            return unnamed.BannerFootnote(
                json = json ?: FieldErrors.missingField(reader, "json"),
            )
        }

        /**
         * Writes the json pair alone; the caller owns the object braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.BannerFootnote) {
            writer.name("json")
            Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.json)
        }
    }

    /**
     * An icon object with the same __typename and url layout as the background adapters. Its url
     * may be absent, but its __typename may not.
     */
    object BannerIconMobile : ResponseAdapter<unnamed.BannerIconMobile> {
        val RESPONSE_NAMES = listOf(
            "__typename",
            "url",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.BannerIconMobile {
            var typename: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }
            // Example: {"__typename":"T"} gives BannerIconMobile(__typename = "T", url = null).
            return unnamed.BannerIconMobile(
                __typename = typename ?: FieldErrors.missingField(reader, "__typename"),
                url = url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.BannerIconMobile) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * A subtitle wrapper with the single required json key, read and written the same way as
     * BannerFootnote.
     */
    object BannerSubtitle : ResponseAdapter<unnamed.BannerSubtitle> {
        val RESPONSE_NAMES = listOf("json")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.BannerSubtitle {
            var json: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> json = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The elvis checks the value, not whether the key was seen, so a json that reads as
            // null is treated the same as a missing one.
            return unnamed.BannerSubtitle(
                json = json ?: FieldErrors.missingField(reader, "json"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.BannerSubtitle) {
            writer.name("json")
            Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.json)
        }
    }

    /**
     * A title wrapper with the same layout as BannerSubtitle. Item reads it at its index 4.
     */
    object BannerTitle : ResponseAdapter<unnamed.BannerTitle> {
        val RESPONSE_NAMES = listOf("json")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.BannerTitle {
            var json: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> json = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"json":{"a":1}} leaves json holding whatever AnyAdapter produced for that
            // inner object, and it is passed through unchanged.
            return unnamed.BannerTitle(
                json = json ?: FieldErrors.missingField(reader, "json"),
            )
        }

        /**
         * Writes the stored json value back through AnyAdapter under the same key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.BannerTitle) {
            writer.name("json")
            Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.json)
        }
    }

    /**
     * The top of the response: reads the one root field and delegates that object to
     * WithdrawalPromotionsV2Collection.
     */
    object Data : ResponseAdapter<WithdrawalPromotionsV2CollectionQuery.Data> {
        val RESPONSE_NAMES = listOf("withdrawalPromotionsV2Collection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalPromotionsV2CollectionQuery.Data {
            var withdrawalPromotionsV2Collection: unnamed.WithdrawalPromotionsV2Collection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads the nested object through this file's WithdrawalPromotionsV2Collection
                    // adapter, so its rule that items is required applies here too.
                    0 -> withdrawalPromotionsV2Collection = AdapterReader.readNullable(Adapters.obj(WithdrawalPromotionsV2Collection), reader, customScalarAdapters) as unnamed.WithdrawalPromotionsV2Collection?
                    else -> break
                }
            }
            // The root field is optional. An absent or null collection gives Data a null
            // withdrawalPromotionsV2Collection rather than an error, unlike the required items
            // inside it.
            return WithdrawalPromotionsV2CollectionQuery.Data(
                withdrawalPromotionsV2Collection = withdrawalPromotionsV2Collection,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WithdrawalPromotionsV2CollectionQuery.Data) {
            writer.name("withdrawalPromotionsV2Collection")
            // NullableAdapter writes a null collection as JSON null instead of passing it to the
            // object adapter.
            NullableAdapter(Adapters.obj(WithdrawalPromotionsV2Collection))
                .toJson(writer, customScalarAdapters, value.withdrawalPromotionsV2Collection)
        }
    }

    /**
     * Reads and writes one promotion entry with 25 keys. Every key is optional, so an empty object
     * yields an Item with all fields null rather than an error.
     */
    object Item : ResponseAdapter<unnamed.Item> {
        /**
         * Each name's index is its branch number in fromJson, from promotionName at 0 to
         * promotionPageTcLinkMobile at 24. Inserting or removing a name shifts every later index,
         * and every following branch would then need renumbering.
         */
        val RESPONSE_NAMES = listOf(
            "promotionName",
            "promotionCountries",
            "jurisdictions",
            "languages",
            "bannerTitle",
            "bannerTitleColourLight",
            "bannerTitleColourDark",
            "bannerSubtitle",
            "bannerSubtitleColourLight",
            "bannerSubtitleColourDark",
            "bannerTextAlignmentMobile",
            "bannerBackgroundColourMobileLight",
            "bannerBackgroundColourMobileDark",
            "bannerBackgroundMobileLight",
            "bannerBackgroundMobileDark",
            "bannerFootnote",
            "bannerFootnoteTextColorLight",
            "bannerFootnoteTextColorDark",
            "bannerIconMobile",
            "fullBannerDeeplinkMobile",
            "promotionPageLinkMobile",
            "strokeWidthMobile",
            "strokeColorLight",
            "strokeColorDark",
            "promotionPageTcLinkMobile",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.Item {
            // Each local starts null and is assigned whenever its key is selected, so a repeated
            // key overwrites the earlier value.
            var promotionName: String? = null
            var promotionCountries: List<String?>? = null
            var jurisdictions: List<String?>? = null
            var languages: List<String?>? = null
            var bannerTitle: unnamed.BannerTitle? = null
            var bannerTitleColourLight: String? = null
            var bannerTitleColourDark: String? = null
            var bannerSubtitle: unnamed.BannerSubtitle? = null
            var bannerSubtitleColourLight: String? = null
            var bannerSubtitleColourDark: String? = null
            var bannerTextAlignmentMobile: String? = null
            var bannerBackgroundColourMobileLight: String? = null
            var bannerBackgroundColourMobileDark: String? = null
            var bannerBackgroundMobileLight: unnamed.BannerBackgroundMobileLight? = null
            var bannerBackgroundMobileDark: unnamed.BannerBackgroundMobileDark? = null
            var bannerFootnote: unnamed.BannerFootnote? = null
            var bannerFootnoteTextColorLight: String? = null
            var bannerFootnoteTextColorDark: String? = null
            var bannerIconMobile: unnamed.BannerIconMobile? = null
            var fullBannerDeeplinkMobile: String? = null
            var promotionPageLinkMobile: String? = null
            var strokeWidthMobile: Int? = null
            var strokeColorLight: String? = null
            var strokeColorDark: String? = null
            var promotionPageTcLinkMobile: String? = null
            // Example: {"strokeWidthMobile":2,"promotionName":"P"} first selects index 21 and sets
            // strokeWidthMobile = 2, then selects index 0 for promotionName. The end of the object
            // then ends the loop, leaving the other 23 fields null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> promotionName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> promotionCountries = JsonListReader.readNullable(Adapters.list(Adapters.NullableStringAdapter), reader, customScalarAdapters) as List<String?>?
                    2 -> jurisdictions = JsonListReader.readNullable(Adapters.list(Adapters.NullableStringAdapter), reader, customScalarAdapters) as List<String?>?
                    3 -> languages = JsonListReader.readNullable(Adapters.list(Adapters.NullableStringAdapter), reader, customScalarAdapters) as List<String?>?
                    4 -> bannerTitle = AdapterReader.readNullable(Adapters.obj(BannerTitle), reader, customScalarAdapters) as unnamed.BannerTitle?
                    5 -> bannerTitleColourLight = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    6 -> bannerTitleColourDark = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    7 -> bannerSubtitle = AdapterReader.readNullable(Adapters.obj(BannerSubtitle), reader, customScalarAdapters) as unnamed.BannerSubtitle?
                    8 -> bannerSubtitleColourLight = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    9 -> bannerSubtitleColourDark = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    10 -> bannerTextAlignmentMobile = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    11 -> bannerBackgroundColourMobileLight = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    12 -> bannerBackgroundColourMobileDark = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    13 -> bannerBackgroundMobileLight = AdapterReader.readNullable(Adapters.obj(BannerBackgroundMobileLight), reader, customScalarAdapters) as unnamed.BannerBackgroundMobileLight?
                    14 -> bannerBackgroundMobileDark = AdapterReader.readNullable(Adapters.obj(BannerBackgroundMobileDark), reader, customScalarAdapters) as unnamed.BannerBackgroundMobileDark?
                    15 -> bannerFootnote = AdapterReader.readNullable(Adapters.obj(BannerFootnote), reader, customScalarAdapters) as unnamed.BannerFootnote?
                    16 -> bannerFootnoteTextColorLight = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    17 -> bannerFootnoteTextColorDark = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    18 -> bannerIconMobile = AdapterReader.readNullable(Adapters.obj(BannerIconMobile), reader, customScalarAdapters) as unnamed.BannerIconMobile?
                    19 -> fullBannerDeeplinkMobile = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    20 -> promotionPageLinkMobile = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    21 -> strokeWidthMobile = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    22 -> strokeColorLight = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    23 -> strokeColorDark = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    24 -> promotionPageTcLinkMobile = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }
            // All 25 values pass straight through with no defaults or checks, so absent keys
            // become null properties.
            return unnamed.Item(
                promotionName = promotionName,
                promotionCountries = promotionCountries,
                jurisdictions = jurisdictions,
                languages = languages,
                bannerTitle = bannerTitle,
                bannerTitleColourLight = bannerTitleColourLight,
                bannerTitleColourDark = bannerTitleColourDark,
                bannerSubtitle = bannerSubtitle,
                bannerSubtitleColourLight = bannerSubtitleColourLight,
                bannerSubtitleColourDark = bannerSubtitleColourDark,
                bannerTextAlignmentMobile = bannerTextAlignmentMobile,
                bannerBackgroundColourMobileLight = bannerBackgroundColourMobileLight,
                bannerBackgroundColourMobileDark = bannerBackgroundColourMobileDark,
                bannerBackgroundMobileLight = bannerBackgroundMobileLight,
                bannerBackgroundMobileDark = bannerBackgroundMobileDark,
                bannerFootnote = bannerFootnote,
                bannerFootnoteTextColorLight = bannerFootnoteTextColorLight,
                bannerFootnoteTextColorDark = bannerFootnoteTextColorDark,
                bannerIconMobile = bannerIconMobile,
                fullBannerDeeplinkMobile = fullBannerDeeplinkMobile,
                promotionPageLinkMobile = promotionPageLinkMobile,
                strokeWidthMobile = strokeWidthMobile,
                strokeColorLight = strokeColorLight,
                strokeColorDark = strokeColorDark,
                promotionPageTcLinkMobile = promotionPageTcLinkMobile,
            )
        }

        /**
         * Calls writer.name for all 25 keys unconditionally, so every key appears in the output
         * whatever its value. The caller supplies the surrounding object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.Item) {
            writer.name("promotionName")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionName)
            writer.name("promotionCountries")
            // Each list field is wrapped as NullableAdapter(ListAdapter(...)), so both the list
            // and each of its entries may be null when written.
            NullableAdapter(ListAdapter(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.promotionCountries)
            writer.name("jurisdictions")
            NullableAdapter(ListAdapter(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.jurisdictions)
            writer.name("languages")
            NullableAdapter(ListAdapter(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.languages)
            writer.name("bannerTitle")
            // Nested objects are written through the same adapters that read them, which keeps
            // reading and writing for each shape in one place.
            NullableAdapter(Adapters.obj(BannerTitle)).toJson(writer, customScalarAdapters, value.bannerTitle)
            writer.name("bannerTitleColourLight")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerTitleColourLight)
            writer.name("bannerTitleColourDark")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerTitleColourDark)
            writer.name("bannerSubtitle")
            NullableAdapter(Adapters.obj(BannerSubtitle)).toJson(writer, customScalarAdapters, value.bannerSubtitle)
            writer.name("bannerSubtitleColourLight")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerSubtitleColourLight)
            writer.name("bannerSubtitleColourDark")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerSubtitleColourDark)
            writer.name("bannerTextAlignmentMobile")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerTextAlignmentMobile)
            writer.name("bannerBackgroundColourMobileLight")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerBackgroundColourMobileLight)
            writer.name("bannerBackgroundColourMobileDark")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerBackgroundColourMobileDark)
            writer.name("bannerBackgroundMobileLight")
            NullableAdapter(Adapters.obj(BannerBackgroundMobileLight)).toJson(writer, customScalarAdapters, value.bannerBackgroundMobileLight)
            writer.name("bannerBackgroundMobileDark")
            NullableAdapter(Adapters.obj(BannerBackgroundMobileDark)).toJson(writer, customScalarAdapters, value.bannerBackgroundMobileDark)
            writer.name("bannerFootnote")
            NullableAdapter(Adapters.obj(BannerFootnote)).toJson(writer, customScalarAdapters, value.bannerFootnote)
            writer.name("bannerFootnoteTextColorLight")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerFootnoteTextColorLight)
            writer.name("bannerFootnoteTextColorDark")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerFootnoteTextColorDark)
            writer.name("bannerIconMobile")
            NullableAdapter(Adapters.obj(BannerIconMobile)).toJson(writer, customScalarAdapters, value.bannerIconMobile)
            writer.name("fullBannerDeeplinkMobile")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullBannerDeeplinkMobile)
            writer.name("promotionPageLinkMobile")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionPageLinkMobile)
            writer.name("strokeWidthMobile")
            // Uses the Int adapter to match how index 21 is read.
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.strokeWidthMobile)
            writer.name("strokeColorLight")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.strokeColorLight)
            writer.name("strokeColorDark")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.strokeColorDark)
            writer.name("promotionPageTcLinkMobile")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionPageTcLinkMobile)
        }
    }

    /**
     * Reads and writes the collection wrapper. Its only key, items, is required, but each element
     * of the list may be null.
     */
    object WithdrawalPromotionsV2Collection : ResponseAdapter<unnamed.WithdrawalPromotionsV2Collection> {
        val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.WithdrawalPromotionsV2Collection {
            // Stays null until the items key is read. Its type allows null elements, one for each
            // null entry in the JSON array.
            var items: List<unnamed.Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element goes through NullableAdapter around the Item adapter, so
                    // a null element stays null in the list instead of being parsed as an Item.
                    0 -> items = ListAdapter(
                        NullableAdapter(Adapters.obj(Item))
                    ).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {} leaves items null, so it goes to FieldErrors.missingField, while
            // {"items":[]} gives an empty list and passes.
            return unnamed.WithdrawalPromotionsV2Collection(
                items = items ?: FieldErrors.missingField(reader, "items"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.WithdrawalPromotionsV2Collection) {
            writer.name("items")
            // Writes items with the same list-of-nullable-Item adapter used for reading, so null
            // elements are written back as nulls.
            ListAdapter(
                NullableAdapter(Adapters.obj(Item))
            ).toJson(writer, customScalarAdapters, value.items)
        }
    }
}
