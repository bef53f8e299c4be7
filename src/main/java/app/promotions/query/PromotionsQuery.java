/*
 * Describes, as Apollo compiled selections, the field tree of a promotions query. A
 * promotionsCollection field takes a where variable and holds a non-null items list. Each item
 * carries banner titles, subtitles, button texts, light and dark colour strings, a mobile deep
 * link, a footnote and condensed banner fields. Every asset field selects only a url string. The
 * whole tree is built once in the static initialiser and returned by get__root.
 * WithdrawalPromotionsQuery follows the same shape with a smaller item set.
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
import app.graphql.schema.PromotionsCollectionType;
import app.graphql.schema.PromotionsType;
import app.graphql.schema.StringType;

public final class PromotionsQuery {

    public static final PromotionsQuery instance = new PromotionsQuery();

    /**
     * Each of the three url lists is its own one-element list, attached to exactly one asset field
     * in the items selection.
     */
    private static final List<CompiledField> backgroundLightSelections;

    private static final List<CompiledField> backgroundDarkSelections;

    private static final List<CompiledField> iconSelections;

    @NotNull
    private static final List<CompiledField> itemsSelections;

    /**
     * A one-element list holding the promotionsCollection field with its argument and nested
     * selections.
     */
    @NotNull
    private static final List<CompiledSelection> root;

    static {
        // These must be assigned before the items list is built, because the asset fields read
        // them by simple name. Moving them later would read blank finals, which Java rejects.
        backgroundLightSelections = CollectionsKt.listOf(new CompiledField.Builder("url", StringType.Companion.getType()).build());
        backgroundDarkSelections = CollectionsKt.listOf(new CompiledField.Builder("url", StringType.Companion.getType()).build());
        iconSelections = CollectionsKt.listOf(new CompiledField.Builder("url", StringType.Companion.getType()).build());

        // Only the list is wrapped as non-null; its elements are the bare promotions type, so the
        // schema types allow null entries inside items.
        List<CompiledField> listOf = CollectionsKt.listOf(
            new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(PromotionsType.Companion.getType()))).selections(CollectionsKt.listOf(
                new CompiledField.Builder("bannerTitle", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerTitleColourLight", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerTitleColourDark", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerSubtitle", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerSubtitleColourLight", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerSubtitleColourDark", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerButtonText", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerButtonTextColourLight", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerButtonTextColourDark", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerButtonBackgroundColourLight", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerButtonBackgroundColourDark", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerButtonDeepLinkMobile", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerBackgroundMobileLight", AssetType.Companion.getType()).selections(backgroundLightSelections).build(),
                new CompiledField.Builder("bannerBackgroundMobileDark", AssetType.Companion.getType()).selections(backgroundDarkSelections).build(),
                new CompiledField.Builder("bannerFootnoteText", StringType.Companion.getType()).build(),
                new CompiledField.Builder("bannerFootnoteLink", StringType.Companion.getType()).build(),
                new CompiledField.Builder("condensedBannerText", StringType.Companion.getType()).build(),
                new CompiledField.Builder("condensedBannerIcon", AssetType.Companion.getType()).selections(iconSelections).build(),
                new CompiledField.Builder("condensedBannerButtonText", StringType.Companion.getType()).build()
            )).build()
        );

        // The same list object is also used as root's selections just below, so both fields share
        // it.
        itemsSelections = listOf;

        // The where argument is bound to a variable of the same name. Its value therefore comes
        // from the operation variables at execution time and is not fixed here.
        root = CollectionsKt.listOf(
            new CompiledField.Builder("promotionsCollection", PromotionsCollectionType.Companion.getType()).arguments(
                CollectionsKt.listOf(
                    new CompiledArgument.Builder("where", new CompiledVariable("where")).build()
                )
            ).selections(listOf).build()
        );
    }

    private PromotionsQuery() {
    }

    /**
     * Returns the same list on every call, built once when the class loads.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return root;
    }
}
