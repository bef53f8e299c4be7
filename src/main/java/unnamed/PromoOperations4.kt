/*
 * Describes, as compiled selection trees, which fields two promotion content queries ask for, and
 * declares the data classes that the withdrawal promotions answer maps onto. The private obj
 * helper builds every tree. Each nested object becomes a field whose object type is named after
 * the field itself, and each bare string becomes a String scalar leaf. CompiledFields.build wraps
 * a finished selection list into the operation's root field through StringFormatter.buildField.
 * The data classes mirror the withdrawal selection field for field, and the image objects carry
 * __typename because that selection asks for it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.ScalarType

// Variables, results and selections of the Apollo 4 copies of the promotion content queries
// (feature/promo/impl/data: BannersCollectionQuery, WithdrawalPromotionsV2CollectionQuery), written
// from their adapters and documents. The built Apollo 3 copy (promo.data.WithdrawalPromotionsCollectionQuery)
// is the one promo.PromotionsRepositoryImpl sends.

/** A filter variable that the variables adapters always write, as a value or as JSON null. */
typealias OptionalInput = Optional.Present<Any?>

/** Builds an operation's root field ("data") over its selections, as [StringFormatter.buildField]. */
object CompiledFields {
    // Takes conditions and arguments as lists of Any and keeps only the CompiledCondition and
    // CompiledArgument entries, in their order. Any other entry is dropped without an error, and
    // an empty list gives the field none. Selections pass through unchanged.
    fun build(selections: List<CompiledSelection>, conditions: List<Any>, arguments: List<Any>): CompiledField =
        StringFormatter.buildField(
            selections,
            conditions.filterIsInstance<CompiledCondition>(),
            arguments.filterIsInstance<CompiledArgument>(),
        )
}

/** A field with its sub-selections: a name for a scalar field, or another [obj]. */
private fun obj(name: String, vararg selections: Any): CompiledField =
    CompiledField.Builder(name, ObjectType.Builder(name).build())
        .selections(selections.map { if (it is String) CompiledField.Builder(it, ScalarType("String")).build() else it as CompiledSelection })
        .build()

/**
 * Selects two root collections, inAppBannersStyleCollection and bannerLargeCollection, each with
 * an items list. Rich-text parts select only json, and image parts only url.
 */
object BannersCollectionSelections {
    // As a worked case, obj("footnote", "json") gives a field named footnote, of object type
    // footnote, holding one String leaf named json. An argument that is neither a String nor a
    // CompiledSelection makes the cast in obj throw while this list is built.
    val root: List<CompiledSelection> = listOf(
        obj("inAppBannersStyleCollection",
            obj("items",
                "promotionName", "inAppTemplates", "bannerSize", "canBeClosed", "titleColorLight", "titleColorDark",
                "subtitleColorLight", "subtitleColorDark", "buttonTextColorLight", "buttonTextColorDark",
                "buttonColorLight", "buttonColorDark",
                obj("footnote",
                    "json"),
                "footnoteColorLight", "footnoteColorDark", "textAlignment", "textPositioningMobile",
                "textPositioningWeb",
                obj("backgroundMobileLight",
                    "url"),
                obj("backgroundMobileDark",
                    "url"),
                "backgroundColorIsUsedMobile", "backgroundColorMobileLight", "backgroundColorMobileDark",
                obj("backgroundWebLight",
                    "url"),
                obj("backgroundWebDark",
                    "url"),
                obj("backgroundTabletLight",
                    "url"),
                obj("backgroundTabletDark",
                    "url"),
                "backgroundColorIsUsedWeb", "backgroundColorWebLight", "backgroundColorWebDark", "strokeWidthMobile",
                "strokeWidthWeb", "strokeColorLight", "strokeColorDark", "shadowColorLight", "shadowColorDark")),
        obj("bannerLargeCollection",
            obj("items",
                "promotionName", "promotionCountries", "jurisdictions", "languages", "bannerSize", "canBeClosed",
                obj("title",
                    "json"),
                "titleColorLight", "titleColorDark",
                obj("subtitle",
                    "json"),
                "subtitleColorLight", "subtitleColorDark", "buttonText", "buttonTextColorLight",
                "buttonTextColorDark", "buttonColorLight", "buttonColorDark", "shadowColorLight", "shadowColorDark",
                "buttonUrlMobile", "buttonUrlWeb", "sendUserData", "sendLanguageInUrl", "additionalUrlParameters",
                "sendUserUuidInUrl",
                obj("footnote",
                    "json"),
                "footnoteColorLight", "footnoteColorDark", "textAlignment", "textAlignmentWeb",
                "textPositioningMobile", "textPositioningMediumWeb", "textPositioningWeb",
                obj("backgroundMobileLight",
                    "url"),
                obj("backgroundMobileDark",
                    "url"),
                "backgroundColorIsUsedMobile", "backgroundColorMobileLight", "backgroundColorMobileDark",
                obj("backgroundWebLight",
                    "url"),
                obj("backgroundWebDark",
                    "url"),
                obj("backgroundTabletLight",
                    "url"),
                obj("backgroundTabletDark",
                    "url"),
                "backgroundColorIsUsedWeb", "backgroundColorWebLight", "backgroundColorWebDark", "strokeWidthMobile",
                "strokeWidthWeb", "strokeColorLight", "strokeColorDark"))
    )
}

/**
 * Selects the single root withdrawalPromotionsV2Collection. Its items list the same leaves, in the
 * same order, as the properties of Item below.
 */
object WithdrawalPromotionsV2CollectionSelections {
    /**
     * Unlike the banner tree, the three image objects here also select __typename, which the image
     * data classes below hold as a non-null String.
     */
    val root: List<CompiledSelection> = listOf(
        obj("withdrawalPromotionsV2Collection",
            obj("items",
                "promotionName", "promotionCountries", "jurisdictions", "languages",
                obj("bannerTitle",
                    "json"),
                "bannerTitleColourLight", "bannerTitleColourDark",
                obj("bannerSubtitle",
                    "json"),
                "bannerSubtitleColourLight", "bannerSubtitleColourDark", "bannerTextAlignmentMobile",
                "bannerBackgroundColourMobileLight", "bannerBackgroundColourMobileDark",
                obj("bannerBackgroundMobileLight",
                    "__typename", "url"),
                obj("bannerBackgroundMobileDark",
                    "__typename", "url"),
                obj("bannerFootnote",
                    "json"),
                "bannerFootnoteTextColorLight", "bannerFootnoteTextColorDark",
                obj("bannerIconMobile",
                    "__typename", "url"),
                "fullBannerDeeplinkMobile", "promotionPageLinkMobile", "strokeWidthMobile", "strokeColorLight",
                "strokeColorDark", "promotionPageTcLinkMobile"))
    )
}

/**
 * The __typename is required but url is nullable, so an image part without a url still fits this
 * type.
 */
data class BannerBackgroundMobileDark(val __typename: String, val url: String?)

data class BannerBackgroundMobileLight(val __typename: String, val url: String?)

/**
 * The json value is held as Any, so this type imposes no structure on the rich-text body. It only
 * requires that a value be present.
 */
data class BannerFootnote(val json: Any)

data class BannerIconMobile(val __typename: String, val url: String?)

/**
 * Same shape as BannerFootnote and BannerTitle: one required json value of type Any.
 */
data class BannerSubtitle(val json: Any)

data class BannerTitle(val json: Any)

/**
 * Every property is nullable, so an item still fits when any field is missing. A nested part that
 * is absent is null as a whole.
 */
data class Item(
    val promotionName: String?,
    val promotionCountries: List<String?>?,
    val jurisdictions: List<String?>?,
    val languages: List<String?>?,
    val bannerTitle: BannerTitle?,
    val bannerTitleColourLight: String?,
    val bannerTitleColourDark: String?,
    val bannerSubtitle: BannerSubtitle?,
    val bannerSubtitleColourLight: String?,
    val bannerSubtitleColourDark: String?,
    val bannerTextAlignmentMobile: String?,
    val bannerBackgroundColourMobileLight: String?,
    val bannerBackgroundColourMobileDark: String?,
    val bannerBackgroundMobileLight: BannerBackgroundMobileLight?,
    val bannerBackgroundMobileDark: BannerBackgroundMobileDark?,
    val bannerFootnote: BannerFootnote?,
    val bannerFootnoteTextColorLight: String?,
    val bannerFootnoteTextColorDark: String?,
    val bannerIconMobile: BannerIconMobile?,
    val fullBannerDeeplinkMobile: String?,
    val promotionPageLinkMobile: String?,
    val strokeWidthMobile: Int?,
    val strokeColorLight: String?,
    val strokeColorDark: String?,
    val promotionPageTcLinkMobile: String?,
)

/**
 * The list itself is non-null but its entries may be null, so a missing item shows up as a null
 * entry rather than a shorter list.
 */
data class WithdrawalPromotionsV2Collection(val items: List<Item?>)
