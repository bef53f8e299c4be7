/*
 * Defines the typed contract between the home banner UI and its logic. The UI sends Action values
 * in, and the component answers with Event values such as URL opening, refresh completion or
 * navigation requests.
 */
package com.pelmemex.feature.banners.presentation

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import com.pelmemex.feature.profile.domain.models.Permissions

interface HomeBannersComponent :
    Component<Component.ModelState, Component.ViewState, HomeBannersComponent.Action> {

    sealed interface Action : Component.Action {

        data object Init : Action

        data class SetPermissions(val permissions: Permissions) : Action

        data object OnPromotionCloseClick : Action

        data object TrainOnDemoClick : Action

        data object RepeatTestClick : Action

        /**
         * The URL is nullable here and in the matching OpenBannerUrl event.
         */
        data class OnOpenBannerUrl(val url: String?) : Action

        /**
         * Pairs the clicked banner with the specific button action the user chose.
         */
        data class OnCommonBannerClicked(
            val banner: WalletBanner.CommonBanner,
            val bannerAction: WalletBanner.CommonBanner.BannerButton.Action,
        ) : Action
    }

    sealed interface Event : Component.Event {

        data class OpenBannerUrl(val url: String?) : Event

        /**
         * Carries no data and only signals that a banner refresh has completed.
         */
        data object BannersFinishedRefreshing : Event

        data object NavigateToTrade : Event

        data object NavigateToFund : Event
    }
}
