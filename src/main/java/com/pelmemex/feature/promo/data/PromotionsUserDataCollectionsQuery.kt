/*
 * Represents one GraphQL query for promotion banner content as an Apollo Kotlin Query. When a
 * request is sent, the library reads document(), name() and id() and calls serializeVariables to
 * write the optional filter. When a reply arrives, it uses adapter() to build the Data →
 * PromotionsUserDataCollection → Item tree from JSON. rootField() pairs the response type with
 * generated selections so the library knows the expected shape. Every class is an immutable holder
 * whose equals, hashCode and toString cover all of its fields, so equal filters give equal queries
 * and equal payloads give equal responses.
 */
package com.pelmemex.feature.promo.data

import types.PromotionsUserDataCollectionType
import selections.PromotionsUserDataCollectionsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.promo.data.adapter.PromotionsUserDataCollectionsQuery_ResponseAdapter
import com.pelmemex.feature.promo.data.adapter.PromotionsUserDataCollectionsQuery_VariablesAdapter
import com.pelmemex.feature.promo.data.type.PromotionsUserDataFilter

/**
 * The filter is the only state. Optional.Absent and Optional.Present(null) are distinct values, so
 * two queries that differ only in that way are unequal under equals and hashCode.
 */
public class PromotionsUserDataCollectionsQuery(
    public val `where`: Optional<PromotionsUserDataFilter> = Optional.Absent,
) : Query<PromotionsUserDataCollectionsQuery.Data> {
    /**
     * Returns the same companion text for every instance. The filter never appears inline in this
     * text; it travels separately as the $where variable.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "PromotionsUserDataCollections"

    /**
     * Returns a fixed constant that is the same for every instance, whatever filter is set.
     */
    override fun id(): String = "86d3108d018b25acf1afde5d75fad6f80bb17bcd867a57dab66cc819b96130de"

    /**
     * The obj() wrapper makes the Data adapter read and write a whole JSON object. The
     * field-by-field parsing lives in the response adapter class.
     */
    override fun adapter(): Adapter<Data> = PromotionsUserDataCollectionsQuery_ResponseAdapter.Data.obj()

    /**
     * Names the root response field "data", types it with the collection type, and attaches the
     * generated selection tree. Apollo can use this description to walk the response, for example
     * when normalizing it for a cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", PromotionsUserDataCollectionType.type)
        .selections(PromotionsUserDataCollectionsQuerySelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Delegates entirely to the generated variables adapter, which receives this instance and
        // therefore its where value.
        PromotionsUserDataCollectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Compares only where, the single constructor property; the operation text, name and id are
     * the same for all instances.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionsUserDataCollectionsQuery) return false

        return where == other.where
    }

    public override fun hashCode(): Int = where.hashCode()

    public override fun toString(): String = "PromotionsUserDataCollectionsQuery(where=$where)"

    /**
     * Top-level result. The collection is nullable, so a null field from the server yields a Data
     * whose promotionsUserDataCollection is null; it does not cause a parsing failure in this
     * class.
     */
    public class Data(
        public val promotionsUserDataCollection: PromotionsUserDataCollection?,
    ) : Query.Data {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            return promotionsUserDataCollection == other.promotionsUserDataCollection
        }

        /**
         * Kotlin's Any?.hashCode() returns 0 for null, so a null collection hashes without
         * throwing.
         */
        public override fun hashCode(): Int = promotionsUserDataCollection.hashCode()

        public override fun toString(): String =
            "Data(promotionsUserDataCollection=$promotionsUserDataCollection)"
    }

    /**
     * items is non-null, but the list may be empty. List equality is element-wise and
     * order-sensitive, so the same items in a different order are unequal.
     */
    public class PromotionsUserDataCollection(
        public val items: List<Item>,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromotionsUserDataCollection) return false

            return items == other.items
        }

        public override fun hashCode(): Int = items.hashCode()

        public override fun toString(): String = "PromotionsUserDataCollection(items=$items)"
    }

    /**
     * Every property is nullable, so any single banner attribute can be missing without rejecting
     * the item. The parameter order follows the field order in the items selection of
     * OPERATION_DOCUMENT. The three image properties are wrapper objects rather than strings.
     */
    public class Item(
        public val bannerTitle: String?,
        public val bannerTitleColourLight: String?,
        public val bannerTitleColourDark: String?,
        public val bannerSubtitle: String?,
        public val bannerSubtitleColourLight: String?,
        public val bannerSubtitleColourDark: String?,
        public val bannerButtonText: String?,
        public val bannerButtonTextColourLight: String?,
        public val bannerButtonTextColourDark: String?,
        public val bannerButtonBackgroundColourLight: String?,
        public val bannerButtonBackgroundColourDark: String?,
        public val bannerButtonDeepLinkMobile: String?,
        public val bannerBackgroundMobileLight: BannerBackgroundMobileLight?,
        public val bannerBackgroundMobileDark: BannerBackgroundMobileDark?,
        public val bannerFootnoteText: String?,
        public val bannerFootnoteLink: String?,
        public val condensedBannerText: String?,
        public val condensedBannerIcon: CondensedBannerIcon?,
        public val condensedBannerButtonText: String?,
        public val queryStringValue: String?,
    ) {
        /**
         * Checks all twenty properties with ==, which is null-aware. Two items are equal only if
         * every field matches, including the nested url wrappers, which are compared through their
         * own equals.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            return bannerTitle == other.bannerTitle &&
                bannerTitleColourLight == other.bannerTitleColourLight &&
                bannerTitleColourDark == other.bannerTitleColourDark &&
                bannerSubtitle == other.bannerSubtitle &&
                bannerSubtitleColourLight == other.bannerSubtitleColourLight &&
                bannerSubtitleColourDark == other.bannerSubtitleColourDark &&
                bannerButtonText == other.bannerButtonText &&
                bannerButtonTextColourLight == other.bannerButtonTextColourLight &&
                bannerButtonTextColourDark == other.bannerButtonTextColourDark &&
                bannerButtonBackgroundColourLight == other.bannerButtonBackgroundColourLight &&
                bannerButtonBackgroundColourDark == other.bannerButtonBackgroundColourDark &&
                bannerButtonDeepLinkMobile == other.bannerButtonDeepLinkMobile &&
                bannerBackgroundMobileLight == other.bannerBackgroundMobileLight &&
                bannerBackgroundMobileDark == other.bannerBackgroundMobileDark &&
                bannerFootnoteText == other.bannerFootnoteText &&
                bannerFootnoteLink == other.bannerFootnoteLink &&
                condensedBannerText == other.condensedBannerText &&
                condensedBannerIcon == other.condensedBannerIcon &&
                condensedBannerButtonText == other.condensedBannerButtonText &&
                queryStringValue == other.queryStringValue
        }

        public override fun hashCode(): Int {
            // Applies the usual 31-multiplier fold in declaration order, and a null field adds 0.
            // Worked example: if only bannerTitle is set, with hash h, the result is h × 31^19,
            // with Int overflow wrapping silently. That overflow is harmless because only
            // consistency with equals matters.
            var __result = bannerTitle.hashCode()
            __result = 31 * __result + bannerTitleColourLight.hashCode()
            __result = 31 * __result + bannerTitleColourDark.hashCode()
            __result = 31 * __result + bannerSubtitle.hashCode()
            __result = 31 * __result + bannerSubtitleColourLight.hashCode()
            __result = 31 * __result + bannerSubtitleColourDark.hashCode()
            __result = 31 * __result + bannerButtonText.hashCode()
            __result = 31 * __result + bannerButtonTextColourLight.hashCode()
            __result = 31 * __result + bannerButtonTextColourDark.hashCode()
            __result = 31 * __result + bannerButtonBackgroundColourLight.hashCode()
            __result = 31 * __result + bannerButtonBackgroundColourDark.hashCode()
            __result = 31 * __result + bannerButtonDeepLinkMobile.hashCode()
            __result = 31 * __result + bannerBackgroundMobileLight.hashCode()
            __result = 31 * __result + bannerBackgroundMobileDark.hashCode()
            __result = 31 * __result + bannerFootnoteText.hashCode()
            __result = 31 * __result + bannerFootnoteLink.hashCode()
            __result = 31 * __result + condensedBannerText.hashCode()
            __result = 31 * __result + condensedBannerIcon.hashCode()
            __result = 31 * __result + condensedBannerButtonText.hashCode()
            __result = 31 * __result + queryStringValue.hashCode()
            return __result
        }

        /**
         * Prints every property, with null values shown as "null" and nested wrappers shown
         * through their own toString.
         */
        public override fun toString(): String = "Item(bannerTitle=$bannerTitle, bannerTitleColourLight=$bannerTitleColourLight, bannerTitleColourDark=$bannerTitleColourDark, bannerSubtitle=$bannerSubtitle, bannerSubtitleColourLight=$bannerSubtitleColourLight, bannerSubtitleColourDark=$bannerSubtitleColourDark, bannerButtonText=$bannerButtonText, bannerButtonTextColourLight=$bannerButtonTextColourLight, bannerButtonTextColourDark=$bannerButtonTextColourDark, bannerButtonBackgroundColourLight=$bannerButtonBackgroundColourLight, bannerButtonBackgroundColourDark=$bannerButtonBackgroundColourDark, bannerButtonDeepLinkMobile=$bannerButtonDeepLinkMobile, bannerBackgroundMobileLight=$bannerBackgroundMobileLight, bannerBackgroundMobileDark=$bannerBackgroundMobileDark, bannerFootnoteText=$bannerFootnoteText, bannerFootnoteLink=$bannerFootnoteLink, condensedBannerText=$condensedBannerText, condensedBannerIcon=$condensedBannerIcon, condensedBannerButtonText=$condensedBannerButtonText, queryStringValue=$queryStringValue)"
    }

    /**
     * Wraps the single url field selected under bannerBackgroundMobileLight. The url itself is
     * nullable, independently of whether the wrapper object is present.
     */
    public class BannerBackgroundMobileLight(
        public val url: String?,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerBackgroundMobileLight) return false

            return url == other.url
        }

        public override fun hashCode(): Int = url.hashCode()

        public override fun toString(): String = "BannerBackgroundMobileLight(url=$url)"
    }

    /**
     * Same shape as the light variant, but a separate type, so a light and a dark wrapper holding
     * the same url are never equal.
     */
    public class BannerBackgroundMobileDark(
        public val url: String?,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerBackgroundMobileDark) return false

            return url == other.url
        }

        public override fun hashCode(): Int = url.hashCode()

        public override fun toString(): String = "BannerBackgroundMobileDark(url=$url)"
    }

    /**
     * Wrapper for the url selected under condensedBannerIcon. It is a distinct type from the
     * background wrappers, so equals rejects them even when the url matches.
     */
    public class CondensedBannerIcon(
        public val url: String?,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CondensedBannerIcon) return false

            return url == other.url
        }

        public override fun hashCode(): Int = url.hashCode()

        public override fun toString(): String = "CondensedBannerIcon(url=$url)"
    }

    public companion object {
        /**
         * A getter rebuilds the string on every access. ${'$'} emits a literal dollar sign, so
         * $where reaches the server as a GraphQL variable instead of being taken as a Kotlin
         * template. The selected fields must stay in line with the Item properties and the
         * response adapter, or parsing will no longer match the data.
         */
        public val OPERATION_DOCUMENT: String
            get() =
                "query PromotionsUserDataCollections(${'$'}where: PromotionsUserDataFilter) { promotionsUserDataCollection(where: ${'$'}where) { items { bannerTitle bannerTitleColourLight bannerTitleColourDark bannerSubtitle bannerSubtitleColourLight bannerSubtitleColourDark bannerButtonText bannerButtonTextColourLight bannerButtonTextColourDark bannerButtonBackgroundColourLight bannerButtonBackgroundColourDark bannerButtonDeepLinkMobile bannerBackgroundMobileLight { url } bannerBackgroundMobileDark { url } bannerFootnoteText bannerFootnoteLink condensedBannerText condensedBannerIcon { url } condensedBannerButtonText queryStringValue } } }"
    }
}
