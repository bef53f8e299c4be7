/*
 * Maps Apollo GraphQL promotion data into domain models. Promotion collection items go through one
 * shared function object that builds a Promotion banner. The withdrawal response is mapped item by
 * item into WithdrawalPromotion values, of which only the first is returned. A GraphQL error list
 * becomes a generic PromotionError carrying the first message and the first error code. Missing
 * titles and background image URLs are replaced with empty strings, while most other optional
 * fields pass through as null.
 */
package app.promo.mapper;

import com.apollographql.apollo3.api.Error;
import com.pelmemex.feature.promo.data.PromotionsCollectionQuery;
import com.pelmemex.feature.promo.data.WithdrawalPromotionCollectionResponse;
import com.pelmemex.feature.promo.domain.model.Promotion;
import com.pelmemex.feature.promo.domain.model.PromotionError;
import com.pelmemex.feature.promo.domain.model.WithdrawalPromotion;

import app.apollo.errors.GraphqlErrors;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PromotionMapper {

    /**
     * A single function instance is created at class load and handed out by
     * getPromotionsDataToDomainMapper, so every caller shares it; this is sound because mapBanner
     * keeps no state.
     */
    private static final Function1<PromotionsCollectionQuery.PromotionItem, Promotion> promotionsMapper = PromotionMapper::mapBanner;

    private static Promotion mapBanner(PromotionsCollectionQuery.PromotionItem promotionItem) {

        // The title and both background URLs fall back to an empty string when missing, whether
        // the image object or its url is null. The condensed icon URL stays null when the icon is
        // absent, and every other field is copied as given.
        return new Promotion(
                promotionItem.getBannerTitle() == null ? "" : promotionItem.getBannerTitle(),
                promotionItem.getBannerTitleColourLight(),
                promotionItem.getBannerTitleColourDark(),
                promotionItem.getBannerSubtitle(),
                promotionItem.getBannerSubtitleColourLight(),
                promotionItem.getBannerSubtitleColourDark(),
                promotionItem.getBannerButtonText(),
                promotionItem.getBannerButtonTextColourLight(),
                promotionItem.getBannerButtonTextColourDark(),
                promotionItem.getBannerButtonBackgroundColourLight(),
                promotionItem.getBannerButtonBackgroundColourDark(),
                promotionItem.getBannerButtonDeepLinkMobile(),
                promotionItem.getBannerBackgroundMobileLight() == null ? "" : promotionItem.getBannerBackgroundMobileLight().getUrl() == null ? "" : promotionItem.getBannerBackgroundMobileLight().getUrl(),
                promotionItem.getBannerBackgroundMobileDark() == null ? "" : promotionItem.getBannerBackgroundMobileDark().getUrl() == null ? "" : promotionItem.getBannerBackgroundMobileDark().getUrl(),
                promotionItem.getBannerFootnoteText(),
                promotionItem.getBannerFootnoteLink(),
                promotionItem.getCondensedBannerText(),
                promotionItem.getCondensedBannerIcon() == null ? null : promotionItem.getCondensedBannerIcon().getUrl(),
                promotionItem.getCondensedBannerButtonText()
        );
    }

    @NotNull
    public static final Function1<PromotionsCollectionQuery.PromotionItem, Promotion> getPromotionsDataToDomainMapper() {
        return promotionsMapper;
    }


    @Nullable
    public static final WithdrawalPromotion toDomain(
            @NotNull WithdrawalPromotionCollectionResponse response
    ) {
        ArrayList<WithdrawalPromotion> promotions = new ArrayList<>();

        // The collection is dereferenced with no null check, so the response must contain it and
        // its item list.
        List<WithdrawalPromotionCollectionResponse.WithdrawalPromotionsCollection.Item> items = response
                .getWithdrawalPromotionsCollection()
                .getItems();

        // Every item is mapped in order, even though only the first result survives the return
        // below.
        for (WithdrawalPromotionCollectionResponse.WithdrawalPromotionsCollection.Item item : items) {
            String bannerSubtitle = item.getBannerSubtitle();
            String bannerSubtitleColourLight = item.getBannerSubtitleColourLight();
            String bannerSubtitleColourDark = item.getBannerSubtitleColourDark();
            WithdrawalPromotionCollectionResponse.WithdrawalPromotionsCollection.Item.BannerBackgroundMobileLight bannerBackgroundMobileLight = item.getBannerBackgroundMobileLight();
            // A background URL becomes an empty string when either the image object or its url is
            // missing, so a null light background yields an empty string rather than null.
            String bannerBackgroundMobileLightUrl = bannerBackgroundMobileLight != null ? bannerBackgroundMobileLight.getUrl() : null;
            if (bannerBackgroundMobileLightUrl == null) bannerBackgroundMobileLightUrl = "";
            WithdrawalPromotionCollectionResponse.WithdrawalPromotionsCollection.Item.BannerBackgroundMobileDark bannerBackgroundMobileDark = item.getBannerBackgroundMobileDark();
            String bannerBackgroundMobileDarkUrl = bannerBackgroundMobileDark != null ? bannerBackgroundMobileDark.getUrl() : null;
            if (bannerBackgroundMobileDarkUrl == null) bannerBackgroundMobileDarkUrl = "";
            String bannerFootnoteText = item.getBannerFootnoteText();
            String bannerFootnoteTextColorDark = item.getBannerFootnoteTextColorDark();
            String bannerFootnoteTextColorLight = item.getBannerFootnoteTextColorLight();
            WithdrawalPromotionCollectionResponse.WithdrawalPromotionsCollection.Item.BannerIconMobile bannerIconMobile = item.getBannerIconMobile();
            // Unlike the backgrounds, a missing icon leaves this URL null.
            String bannerIconMobileUrl = bannerIconMobile != null ? bannerIconMobile.getUrl() : null;
            String fullBannerDeeplinkMobile = item.getFullBannerDeeplinkMobile();
            WithdrawalPromotion withdrawalPromotion = new WithdrawalPromotion(
                    bannerSubtitle,
                    bannerSubtitleColourLight,
                    bannerSubtitleColourDark,
                    bannerBackgroundMobileLightUrl,
                    bannerBackgroundMobileDarkUrl,
                    bannerFootnoteText,
                    bannerFootnoteTextColorLight,
                    bannerFootnoteTextColorDark,
                    bannerIconMobileUrl,
                    fullBannerDeeplinkMobile
            );
            promotions.add(withdrawalPromotion);
        }

        // firstOrNull returns null for an empty item list; with three items, only the first mapped
        // promotion is returned.
        return CollectionsKt.firstOrNull(promotions);
    }

    @NotNull
    public static final PromotionError toPromotionError(
            @NotNull List<Error> response
    ) {
        // Codes are extracted from the whole list, but only the first code is kept, paired with
        // the first error's message. An empty error list gives a null message, and the code is
        // null whenever no codes come back.
        List<String> codes = GraphqlErrors.toErrorCodes(response);
        Error error = CollectionsKt.firstOrNull(response);
        return new PromotionError.Generic(
                error != null ? error.getMessage() : null,
                CollectionsKt.firstOrNull(codes)
        );
    }
}
