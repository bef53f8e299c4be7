/*
 * Models the registration survey's intro screens as a sealed family of SurveyScreen subtypes. Each
 * subtype holds resource ids for its title, image, description and primary button, plus a required
 * questionIndex. Every resource field has a default, so callers usually pass only questionIndex,
 * and authority for PersonalInfo. PersonalInfo derives its defaults from authority, which works
 * because Kotlin lets a default expression read earlier constructor parameters.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelmemex.feature.profile.domain.models.Authority
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable

sealed class Intro : SurveyScreen() {
    abstract val introImageRes: Int

    abstract val description: Int

    abstract val primaryButtonTitle: Int

    // Default texts depend on the regulating authority of the user.
    data class PersonalInfo(
        val authority: Authority?,
        @StringRes override val title: Int =
            if (authority == Authority.Knn) ResourceIds.personalInfoTitleKnn else ResourceIds.personalInfoTitle,
        @DrawableRes override val introImageRes: Int = ResourceIdsDrawable.personalInfoIntroImage,
        @StringRes override val description: Int = when (authority) {
            /**
             * Knn and Lca each get their own description, and a null or any other authority falls
             * to the generic text. Title and primary button vary only for Knn, so Lca keeps the
             * generic ones.
             */
            Authority.Knn -> ResourceIds.personalInfoDescriptionKnn
            Authority.Lca -> ResourceIds.personalInfoDescriptionLca
            else -> ResourceIds.personalInfoDescription
        },
        @StringRes override val primaryButtonTitle: Int =
            if (authority == Authority.Knn) ResourceIds.personalInfoPrimaryButtonKnn else ResourceIds.personalInfoPrimaryButton,
        val disclaimerList: List<Int> = if (authority == Authority.Knn || authority == Authority.Lca) {
            // Knn and Lca show no disclaimers, while every other authority, null included, shows
            // two. The secondary button below is null only for Knn, so Lca still has one.
            emptyList()
        } else {
            listOf(ResourceIds.personalInfoDisclaimerFirst, ResourceIds.personalInfoDisclaimerSecond)
        },
        @StringRes val secondaryButtonTitle: Int? =
            if (authority == Authority.Knn) null else ResourceIds.personalInfoSecondaryButton,
        override val questionIndex: Int
    ) : Intro()

    /**
     * FinancialBackground and TradingExperience share the same image and primary button and differ
     * only in title and description.
     */
    data class FinancialBackground(
        @StringRes override val title: Int = ResourceIds.financialBackgroundTitle,
        @DrawableRes override val introImageRes: Int = ResourceIdsDrawable.introSurveyImage,
        @StringRes override val description: Int = ResourceIds.financialBackgroundDescription,
        @StringRes override val primaryButtonTitle: Int = ResourceIds.introPrimaryButton,
        override val questionIndex: Int
    ) : Intro()

    data class TradingExperience(
        @StringRes override val title: Int = ResourceIds.tradingExperienceTitle,
        @DrawableRes override val introImageRes: Int = ResourceIdsDrawable.introSurveyImage,
        @StringRes override val description: Int = ResourceIds.tradingExperienceDescription,
        @StringRes override val primaryButtonTitle: Int = ResourceIds.introPrimaryButton,
        override val questionIndex: Int
    ) : Intro()
}
