/*
 * Assembles the nested selection lists for the promotions collection query, innermost first,
 * because object properties initialise in declaration order and each list reads those above it.
 * The root field filters by the $where variable. Its single child, items, is a list of
 * PromotionsUserData. Each item carries string fields plus Asset objects that select only url.
 */
package selections

import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType

/** The fields that PromotionsUserDataCollectionsQuery's document selects. */
object PromotionsUserDataCollectionsQuerySelections {
    private val __url: List<CompiledSelection> = listOf(CompiledField.Builder("url", StringType.type).build())

    /**
     * Builds an Asset-typed field named after its argument, sharing the url selection. It reads
     * __url, so it works only once __url above is initialised.
     */
    private fun asset(name: String) = CompiledField.Builder(name, ObjectType.Builder("Asset").build()).selections(__url).build()

    /**
     * Twelve names become string fields, then eight more fields are appended, three of them
     * assets, so each item selects twenty fields in this order.
     */
    private val __items: List<CompiledSelection> = listOf(
        "bannerTitle", "bannerTitleColourLight", "bannerTitleColourDark", "bannerSubtitle", "bannerSubtitleColourLight",
        "bannerSubtitleColourDark", "bannerButtonText", "bannerButtonTextColourLight", "bannerButtonTextColourDark",
        "bannerButtonBackgroundColourLight", "bannerButtonBackgroundColourDark", "bannerButtonDeepLinkMobile",
    ).map { CompiledField.Builder(it, StringType.type).build() } + listOf(
        asset("bannerBackgroundMobileLight"),
        asset("bannerBackgroundMobileDark"),
        CompiledField.Builder("bannerFootnoteText", StringType.type).build(),
        CompiledField.Builder("bannerFootnoteLink", StringType.type).build(),
        CompiledField.Builder("condensedBannerText", StringType.type).build(),
        asset("condensedBannerIcon"),
        CompiledField.Builder("condensedBannerButtonText", StringType.type).build(),
        CompiledField.Builder("queryStringValue", StringType.type).build(),
    )

    private val __promotionsUserDataCollection: List<CompiledSelection> = listOf(
        CompiledField.Builder("items", CompiledListType(ObjectType.Builder("PromotionsUserData").build()))
            .selections(__items).build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("promotionsUserDataCollection", ObjectType.Builder("PromotionsUserDataCollection").build())
            .arguments(listOf(CompiledArgument.Builder("where", CompiledVariable("where")).build()))
            .selections(__promotionsUserDataCollection).build(),
    )
}
