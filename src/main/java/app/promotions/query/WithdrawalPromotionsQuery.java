/*
 * Describes, as Apollo compiled selections, a withdrawal promotions query. A
 * withdrawalPromotionsCollection field takes a where variable and holds a non-null list of items.
 * Each item has subtitle text with light and dark colours, light and dark background assets,
 * footnote text with its own colours, an icon asset and a full-banner mobile deep link. It has no
 * title or button fields, unlike PromotionsQuery. Each asset selects only its url. The tree is
 * built once at class load and returned by get__root.
 */
package app.promotions.query;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.graphql.schema.AssetType;
import app.graphql.schema.StringType;
import app.graphql.schema.WithdrawalPromotionsCollectionType;
import app.graphql.schema.WithdrawalPromotionsType;

public final class WithdrawalPromotionsQuery {

    public static final WithdrawalPromotionsQuery instance = new WithdrawalPromotionsQuery();

    /**
     * The light, dark and icon url lists are kept separate, one per asset field, though their
     * contents are the same.
     */
    private static final List<CompiledField> backgroundLightSelections;

    private static final List<CompiledField> backgroundDarkSelections;

    private static final List<CompiledField> iconSelections;

    @NotNull
    private static final List<CompiledField> itemsSelections;

    /**
     * Holds only the withdrawalPromotionsCollection field, and all nested selections hang beneath
     * it.
     */
    @NotNull
    private static final List<CompiledSelection> root;

    static {
        // Assigned first because the items list below refers to these fields directly.
        backgroundLightSelections = CollectionsKt.listOf(new CompiledField.Builder("url", StringType.Companion.getType()).build());
        backgroundDarkSelections = CollectionsKt.listOf(new CompiledField.Builder("url", StringType.Companion.getType()).build());
        iconSelections = CollectionsKt.listOf(new CompiledField.Builder("url", StringType.Companion.getType()).build());

        // The items field is a non-null list whose elements are not marked non-null. The footnote
        // colour names here use "Color", while the other colour fields use "Colour"; these strings
        // must match the schema exactly.
        List<CompiledField> listOf = CollectionsKt.listOf(
            new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(WithdrawalPromotionsType.Companion.getType()))).selections(CollectionsKt.listOf(
                new CompiledField.Builder("bannerSubtitle", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerSubtitleColourLight", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerSubtitleColourDark", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerBackgroundMobileLight", AssetType.Companion.getType()).selections(backgroundLightSelections).build(),
                new CompiledField.Builder("bannerBackgroundMobileDark", AssetType.Companion.getType()).selections(backgroundDarkSelections).build(),
                new CompiledField.Builder("bannerFootnoteText", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerFootnoteTextColorLight", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerFootnoteTextColorDark", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerIconMobile", AssetType.Companion.getType()).selections(iconSelections).build(),
                new CompiledField.Builder("fullBannerDeeplinkMobile", StringType.Companion.getType()).build()
            )).build()
        );

        // Shared with root below as the collection's selection set.
        itemsSelections = listOf;

        // where is passed through as a variable, so callers supply the filter when the query runs.
        root = CollectionsKt.listOf(
            new CompiledField.Builder("withdrawalPromotionsCollection", WithdrawalPromotionsCollectionType.Companion.getType()).arguments(
                CollectionsKt.listOf(
                    new CompiledArgument.Builder("where", new CompiledVariable("where")).build()
                )
            ).selections(listOf).build()
        );
    }

    private WithdrawalPromotionsQuery() {
    }

    /**
     * Gives back the static tree unchanged; every caller receives the same list.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return root;
    }
}
